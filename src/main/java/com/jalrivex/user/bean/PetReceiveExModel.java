/*
 * Carries five int values for a pet: score, petId, level, experience and upgrade. Each defaults to
 * 0 when not set and has a plain getter and setter.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class PetReceiveExModel implements Serializable {
    private int score;
    private int petId;
    private int level;
    private int experience;
    /**
     * An int like the others; nothing here ties its value to level or experience, so any such rule
     * lives with the caller.
     */
    private int upgrade;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }
}
