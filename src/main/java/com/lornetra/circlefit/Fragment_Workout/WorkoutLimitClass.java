/*
 * Groups a machine type code with workout IDs and names collected for it, kept in two lists filled
 * one entry at a time. Both lists start empty; clone gives a copy with separate lists, and clear
 * resets everything for reuse.
 */
package com.lornetra.circlefit.Fragment_Workout;

import java.util.ArrayList;
import java.util.List;

public class WorkoutLimitClass implements Cloneable{

    private String MCH_TYP = "";
    /**
     * Stays parallel to WRK_NAMList only if callers add an ID and a name together; nothing here
     * pairs them.
     */
    private List<String> WRK_IDList = new ArrayList<>();
    private List<String> WRK_NAMList = new ArrayList<>();

    public List<String> getWRK_NAMList() {
        return WRK_NAMList;
    }

    /**
     * Appends one name instead of replacing the list, and first recreates the list if it is null.
     */
    public void setWRK_NAMList(String WRK_NAM) {
        if(this.WRK_NAMList == null){
            this.WRK_NAMList = new ArrayList<>();
        }
        this.WRK_NAMList.add(WRK_NAM);
    }

    /**
     * The clone gets its own copies of both lists, so clear() on either one leaves the other
     * intact.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        WorkoutLimitClass copy = (WorkoutLimitClass) super.clone();
        if(WRK_IDList != null){
            copy.WRK_IDList = new ArrayList<>(WRK_IDList);
        }
        if(WRK_NAMList != null){
            copy.WRK_NAMList = new ArrayList<>(WRK_NAMList);
        }
        return copy;
    }

    public List<String> getWRK_IDList() {
        return WRK_IDList;
    }

    /**
     * Appends one ID, in the same way as setWRK_NAMList.
     */
    public void setWRK_IDList(String WRK_ID) {
        if(this.WRK_IDList == null){
            this.WRK_IDList = new ArrayList<>();
        }
        this.WRK_IDList.add(WRK_ID);
    }

    @Override
    public String toString() {
        return "WorkoutLimitClass{" +
                "MCH_TYP='" + MCH_TYP + '\'' +
                ", WRK_IDList.size()=" + WRK_IDList.toString()+
                ", WRK_NAM='" + WRK_NAMList.toString() + '\'' +
                '}';
    }

    /**
     * Empties the lists in place.
     */
    public void clear() {
        MCH_TYP = "";
        // Because the lists are emptied rather than replaced, lists already handed out by the
        // getters become empty too.
        if(WRK_IDList != null){
            WRK_IDList.clear();
        }
        if(WRK_NAMList != null){
            WRK_NAMList.clear();
        }
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }


}
