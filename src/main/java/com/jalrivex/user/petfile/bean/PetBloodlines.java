/*
 * Holds the bloodline list that PetBloodlineParser binds from a response's data object. The outer
 * object only wraps the list, and each PetBloodline entry carries an int id and a name.
 */
package com.jalrivex.user.petfile.bean;

import java.util.List;

/**
 * 宠物血统
 */
public class PetBloodlines {

    public List<PetBloodline> getPetBloodlines() {
        return petBloodlines;
    }

    public void setPetBloodlines(List<PetBloodline> petBloodlines) {
        this.petBloodlines = petBloodlines;
    }

    private List<PetBloodline> petBloodlines;
    /**
     * An inner, non-static class, so each entry instance is tied to an enclosing PetBloodlines.
     */
    public class PetBloodline {
        private String bloodlineName;
        private int bloodlineId;

        public String getBloodlineName() {
            return bloodlineName;
        }

        public void setBloodlineName(String bloodlineName) {
            this.bloodlineName = bloodlineName;
        }

        public int getBloodlineId() {
            return bloodlineId;
        }

        public void setBloodlineId(int bloodlineId) {
            this.bloodlineId = bloodlineId;
        }
    }


}
