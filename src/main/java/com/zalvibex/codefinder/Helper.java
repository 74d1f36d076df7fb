/*
 * Holds the nine values of one bank-branch row. DBHelper fills them through the setters, or they
 * can all be set at once through the full constructor, and the getters read them back. The fields
 * are package-private, so other classes in this package can also read and write them directly.
 */
package com.zalvibex.codefinder;

public class Helper {

	String _bankname;
	String _ifcs;
	String _branchname;
	/**
	 * Stored as int, matching DBHelper's getInt read of the micrcode column.
	 */
	int _micrcode;
	String _address;
	String _contact;
	String _city;
	String _distric;
	String _state;

	public Helper(String bankname, String ifcs, String branchname, int micrcode, String address, String contact, String city, String distric, String state) {

		this._address=address;
		this._bankname=bankname;
		this._branchname=branchname;
		this._city=city;
		this._contact=contact;
		this._distric=distric;
		this._ifcs=ifcs;
		this._micrcode=micrcode;
		this._state=state;
	}
	/**
	 * Leaves every string null and _micrcode 0 until the setters run.
	 */
	public Helper() {

	}
	public String get_bankname() {
		return _bankname;
	}
	public void set_bankname(String _bankname) {
		this._bankname = _bankname;
	}
	public String get_ifcs() {
		return _ifcs;
	}
	public void set_ifcs(String _ifcs) {
		this._ifcs = _ifcs;
	}
	public String get_branchname() {
		return _branchname;
	}
	public void set_branchname(String _branchname) {
		this._branchname = _branchname;
	}
	public int get_micrcode() {
		return _micrcode;
	}
	public void set_micrcode(int _micrcode) {
		this._micrcode = _micrcode;
	}
	public String get_address() {
		return _address;
	}
	public void set_address(String _address) {
		this._address = _address;
	}
	public String get_contact() {
		return _contact;
	}
	public void set_contact(String _contact) {
		this._contact = _contact;
	}
	public String get_city() {
		return _city;
	}
	public void set_city(String _city) {
		this._city = _city;
	}
	public String get_distric() {
		return _distric;
	}
	public void set_distric(String _distric) {
		this._distric = _distric;
	}
	public String get_state() {
		return _state;
	}
	public void set_state(String _state) {
		this._state = _state;
	}


	@Override
	public String toString() {
		return _bankname+"/n"+_ifcs;
	}
}
