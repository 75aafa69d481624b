/*
 * Holds a two-level breed list that PetBreedParser binds from a response's data object. Each
 * PetBreed has an id, a rank, a name, a picture string, a parent id, a delete flag and an add
 * time. It can also carry its own list of PetBreedsBean entries with the same fields. The types
 * only store values through getters and setters; nothing here sorts by rank or filters out deleted
 * entries.
 */
package com.jalrivex.user.petfile.bean;

import java.util.List;

/**
 * 宠物种类
 */
public class PetBreeds {

    /**
     * Has no getter or setter, so no code outside this class reads or sets it.
     */
    private String message;

    public List<PetBreed> getPetBreeds() {
        return petBreeds;
    }

    public void setPetBreeds(List<PetBreed> petBreeds) {
        this.petBreeds = petBreeds;
    }

    /**
     * Top-level breeds; PetBreedParser returns this list as it is, which is null when it was never
     * set.
     */
    private List<PetBreed> petBreeds;

    public class PetBreed {
        private int breedId;

        public int getBreedId() {
            return breedId;
        }

        public void setBreedId(int breedId) {
            this.breedId = breedId;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        private int rank;

        public String getBreedName() {
            return breedName;
        }

        public void setBreedName(String breedName) {
            this.breedName = breedName;
        }

        public String getBreedPic() {
            return breedPic;
        }

        public void setBreedPic(String breedPic) {
            this.breedPic = breedPic;
        }

        public int getParentBreedId() {
            return parentBreedId;
        }

        public void setParentBreedId(int parentBreedId) {
            this.parentBreedId = parentBreedId;
        }

        /**
         * Named from the field isDelete with the usual boolean is-prefix added, which gives
         * isIsDelete.
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        private String breedName;
        private String breedPic;
        /**
         * A primitive int, so it reads 0 whenever nothing has set it.
         */
        private int parentBreedId;
        private boolean isDelete;
        /**
         * The add time stays a raw String; this bean does no date parsing.
         */
        private String addTime;

        public List<PetBreedsBean> getPetBreeds() {
            return petBreeds;
        }

        public void setPetBreeds(List<PetBreedsBean> petBreeds) {
            this.petBreeds = petBreeds;
        }

        /**
         * The second level of the tree: entries below this breed, each held as a PetBreedsBean.
         */
        private List<PetBreedsBean> petBreeds;

        /**
         * Repeats PetBreed's fields but has no list of its own, so the nesting stops after two
         * levels.
         */
        public class PetBreedsBean {
            private int breedId;

            public int getBreedId() {
                return breedId;
            }

            public void setBreedId(int breedId) {
                this.breedId = breedId;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            private int rank;

            public String getBreedName() {
                return breedName;
            }

            public void setBreedName(String breedName) {
                this.breedName = breedName;
            }

            public String getBreedPic() {
                return breedPic;
            }

            public void setBreedPic(String breedPic) {
                this.breedPic = breedPic;
            }

            public int getParentBreedId() {
                return parentBreedId;
            }

            public void setParentBreedId(int parentBreedId) {
                this.parentBreedId = parentBreedId;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            private String breedName;
            private String breedPic;
            private int parentBreedId;
            private boolean isDelete;
            private String addTime;
        }
    }
}
