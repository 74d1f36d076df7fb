/*
 * Plain holder pairing a bank name with a branch name; both start as empty strings.
 */
package com.zalvibex.codefinder;

public class SpinnerModel {
	private String bankName="";
	private String branchname="";
	public String getBranchname() {
		return branchname;
	}
	public void setBranchname(String branchname) {
		this.branchname = branchname;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
