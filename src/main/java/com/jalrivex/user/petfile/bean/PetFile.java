/*
 * Holds one pet's record as plain fields with getters and setters, with no checks or conversion.
 * Strings stay null and the two ints stay 0 until they are set. The class is Serializable, so a
 * whole record can be put into a Bundle or Intent extra, and the birthdate is kept as the text it
 * was given rather than as a parsed date.
 */
package com.jalrivex.user.petfile.bean;

import java.io.Serializable;

public class PetFile implements Serializable {
    private String petId;
    private String nickName;
    /**
     * This is the raw number; this class gives its values no meaning.
     */
    private int gender;
    private String headPic;
    private String birthdate;
    private String bloodlineName;
    private String breedName;
    /**
     * This is also a raw number that is never interpreted here.
     */
    private int state;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBloodlineName() {
        return bloodlineName;
    }

    public void setBloodlineName(String bloodlineName) {
        this.bloodlineName = bloodlineName;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
