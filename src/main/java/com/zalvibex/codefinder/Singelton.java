/*
 * Holds one shared instance that carries search input and loaded records from a search screen to
 * its result screen. The search screen calls a setter, such as for the vehicle code, district or
 * record list, before startActivity, and the result screen reads the value back in onCreate
 * through getSingle. It also owns the SoundManager that the buttons use to play sound 1 on click.
 * String fields start empty and lists start as null until some screen sets them.
 */
package com.zalvibex.codefinder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Singelton {
    /**
     * Created by the first getSingle call and reused afterwards; the activities of later callers
     * are not stored.
     */
    private static Singelton single =null;
    private List<Helper> allresult=null;
    private ArrayList<String> stdresult=null;
    private ArrayList<String> pinresult=null;
    private ArrayList<String> vechileresult=null;
    private String bankname="";
    private List<Helper> name=null;
    private String Distric="";
    private String area="";
    private String pin="";
    private String office="";
    private String state="";
    private String STDcode="";
    private String stddistict="";
    private String stdstate="";
    private String vechilecode="";
    private String vechilestate="";
    private String vechiledistrict="";
    private boolean addvalue=true;
    Activity activity;
    SoundManager soundManager;

    /**
     * Creates the instance lazily, so the Activity given on the first call is the one kept. The
     * check is not synchronized; every caller shown here calls it from an activity's onCreate or
     * click handler.
     */
    public static Singelton getSingle(Activity activity) {
        if (single == null) {
            single = new Singelton(activity);
        }
        return single;
    }
    public Singelton(Activity activity) {
        this.activity=activity;
        new StoreType();
        // Sounds are set up once, with the application context rather than the activity, and sound
        // id 1 is bound to the click_on resource that the screens play on button presses.
        getSoundManager().initSounds(this.activity.getApplicationContext());
        getSoundManager().addSound(1, R.raw.click_on);
    }
    /**
     * Creates the manager on first use, so the constructor's setup and later playSound calls share
     * one SoundManager.
     */
    public SoundManager getSoundManager(){
        if(soundManager==null){
            soundManager=new SoundManager();
        }

        return soundManager;

    }
    public ArrayList<String> getPinresult() {
        return pinresult;
    }
    public void setPinresult(ArrayList<String> pinresult) {
        this.pinresult = pinresult;
    }
    public ArrayList<String> getStdresult() {
        return stdresult;
    }
    public void setStdresult(ArrayList<String> stdresult) {
        this.stdresult = stdresult;
    }
    public String getBankname() {
        return bankname;
    }
    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public boolean isAddvalue() {
        return addvalue;
    }

    public void setAddvalue(boolean addvalue) {
        this.addvalue = addvalue;
    }

    public String getVechilestate() {
        return vechilestate;
    }

    public void setVechilestate(String vechilestate) {
        this.vechilestate = vechilestate;
    }

    /**
     * An empty district tells Vechileplaceresult to show every record of the chosen state.
     */
    public String getVechiledistrict() {
        return vechiledistrict;
    }

    public void setVechiledistrict(String vechiledistrict) {
        this.vechiledistrict = vechiledistrict;
    }

    /**
     * Vechilecode sets this only after the entry matched a known code, and Vechilecoderesult reads
     * it to filter the asset file.
     */
    public String getVechilecode() {
        return vechilecode;
    }

    public void setVechilecode(String vechilecode) {
        this.vechilecode = vechilecode;
    }

    /**
     * Read by STDPlaceresult, where an empty value means no district filter.
     */
    public String getStddistict() {
        return stddistict;
    }

    public void setStddistict(String stddistict) {
        this.stddistict = stddistict;
    }

    public String getStdstate() {
        return stdstate;
    }

    public void setStdstate(String stdstate) {
        this.stdstate = stdstate;
    }

    public String getSTDcode() {
        return STDcode;
    }

    public void setSTDcode(String sTDcode) {
        STDcode = sTDcode;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistric() {
        return Distric;
    }

    public void setDistric(String distric) {
        Distric = distric;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<Helper> getName() {
        return name;
    }

    public void setName(List<Helper> name) {
        this.name = name;
    }

    public List<Helper> getAllresult() {
        return allresult;
    }

    public void setAllresult(List<Helper> allresult) {
        this.allresult = allresult;
    }
    /**
     * Raw ';'-separated lines for the selected state, handed over by Vechileplace. The setter
     * stores the same list object, so when Vechileplace clears that list on a new state selection,
     * what is stored here is emptied as well.
     */
    public ArrayList<String> getVechileresult() {
        return vechileresult;
    }
    public void setVechileresult(ArrayList<String> vechileresult) {
        this.vechileresult = vechileresult;
    }

}
