/*
 * Models a reply whose data holds two lists, petKnowledgeList and petInformationList, that share
 * one entry type with url, title and content. The nested DataEntity is passed as T, so getData()
 * returns it directly. Entries come either from the reply or from the two-argument constructor,
 * which leaves url null.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class CollegeEntity extends BaseEntity<CollegeEntity.DataEntity> implements Serializable {

    public static class DataEntity implements Serializable {
        private List<DataEntity.PetKnowledgeListEntity> petKnowledgeList;
        /**
         * Typed with the same entry class as petKnowledgeList, so code written against that class
         * handles both lists.
         */
        private List<DataEntity.PetKnowledgeListEntity> petInformationList;

        public List<DataEntity.PetKnowledgeListEntity> getPetKnowledgeList() {
            return petKnowledgeList;
        }

        public void setPetKnowledgeList(List<DataEntity.PetKnowledgeListEntity> petKnowledgeList) {
            this.petKnowledgeList = petKnowledgeList;
        }

        public List<DataEntity.PetKnowledgeListEntity> getPetInformationList() {
            return petInformationList;
        }

        public void setPetInformationList(List<DataEntity.PetKnowledgeListEntity> petInformationList) {
            this.petInformationList = petInformationList;
        }

        public static class PetKnowledgeListEntity implements Serializable {
            private String url;
            private String title;
            private String content;

            /**
             * Kept explicitly because declaring the two-argument constructor removes the implicit
             * no-argument one; without it, new PetKnowledgeListEntity() would not compile.
             */
            public PetKnowledgeListEntity() {
            }

            /** A built-in entry: a title and its text, with no url. */
            public PetKnowledgeListEntity(String title, String content) {
                this.title = title;
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
