/*
 * Wraps a list of pet records under one field so that a whole list can be filled or passed as a
 * single Serializable object. Its nested PetFile is a separate, narrower record with no bloodline
 * or state, and it is not the top-level PetFile class in the same package. Inside this file the
 * short name means the nested one.
 */
package com.jalrivex.user.petfile.bean;

import java.io.Serializable;
import java.util.List;

public class PetFiles implements Serializable {
    /**
     * This is null until setPetFiles is called. The getter returns this same list object, so
     * changes made through it show up here.
     */
    private List<PetFile> petFiles;

    public List<PetFile> getPetFiles() {
        return petFiles;
    }

    public void setPetFiles(List<PetFile> petFiles) {
        this.petFiles = petFiles;
    }

    /**
     * Code that uses both record types must qualify this one as PetFiles.PetFile.
     */
    public static class PetFile implements Serializable {
        private String petId;
        private String headPic;
        private String nickName;
        private int gender;
        private String birthdate;
        private String breedName;

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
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

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public String getBreedName() {
            return breedName;
        }

        public void setBreedName(String breedName) {
            this.breedName = breedName;
        }
    }
}
