/*
 * Holds one pet's display values in nine fields, all Strings except winnningProbability, which is
 * a double, each with a getter and setter and all listed by toString.
 */
package com.jalrivex.user.bean;

public class FlightPet {
    private String petId;
    private String petName;
    private String petPic;
    private String petHp;
    private String petSp;
    private String petFb;
    private String petWarCount;

    /**
     * Builds one line naming every field: String values are wrapped in single quotes, a null one
     * prints as 'null', and winnningProbability prints unquoted, so petId "7" and a probability of
     * 0.5 give FlightPet{petId='7', ..., winnningProbability=0.5, ...}.
     */
    @Override
    public String toString() {
        return "FlightPet{" +
                "petId='" + petId + '\'' +
                ", petName='" + petName + '\'' +
                ", petPic='" + petPic + '\'' +
                ", petHp='" + petHp + '\'' +
                ", petSp='" + petSp + '\'' +
                ", petFb='" + petFb + '\'' +
                ", petWarCount='" + petWarCount + '\'' +
                ", winnningProbability=" + winnningProbability +
                ", level='" + level + '\'' +
                '}';
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * level is text here, unlike the int level in FightPetEntity.
     */
    private String level;


    public String getPetWarCount() {
        return petWarCount;
    }

    public void setPetWarCount(String petWarCount) {
        this.petWarCount = petWarCount;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetPic() {
        return petPic;
    }

    public void setPetPic(String petPic) {
        this.petPic = petPic;
    }

    public String getPetHp() {
        return petHp;
    }

    public void setPetHp(String petHp) {
        this.petHp = petHp;
    }

    public String getPetSp() {
        return petSp;
    }

    public void setPetSp(String petSp) {
        this.petSp = petSp;
    }

    public String getPetFb() {
        return petFb;
    }

    public void setPetFb(String petFb) {
        this.petFb = petFb;
    }

    public double getWinnningProbability() {
        return winnningProbability;
    }

    public void setWinnningProbability(double winnningProbability) {
        this.winnningProbability = winnningProbability;
    }

    /**
     * Defaults to 0.0 until set; being a primitive double, it can never be null.
     */
    private double winnningProbability;
}
