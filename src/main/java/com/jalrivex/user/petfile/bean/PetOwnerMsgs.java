/*
 * Wraps a list of messages to pet owners. Each message carries identifying fields plus a content
 * string that data binding watches. Only content notifies observers when it changes; the other
 * setters just store their value, so a view already bound to them will not redraw.
 */
package com.jalrivex.user.petfile.bean;

import android.databinding.BaseObservable;
import java.io.Serializable;
import java.util.List;

public class PetOwnerMsgs implements Serializable {
    private List<PetOwnerMsg> petOwnerMessages;

    public List<PetOwnerMsg> getPetOwnerMessages() {
        return petOwnerMessages;
    }

    public void setPetOwnerMessages(List<PetOwnerMsg> petOwnerMessages) {
        this.petOwnerMessages = petOwnerMessages;
    }

    /**
     * One message to the pet's owner. Observable, so the item binding refreshes its text and counter
     * when content changes (BR.content) and the typed text is written back through setContent.
     */
    public static class PetOwnerMsg extends BaseObservable implements Serializable {
        private String petId;
        /**
         * Defaults to 0 until it is set.
         */
        private int messageId;
        private String headPic;
        private String nickName;

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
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

        private String content;

        @android.databinding.Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            // Without this call a bound view keeps showing the old text. BR.content is the binding
            // id generated from the @Bindable getter above.
            notifyPropertyChanged(com.jalrivex.user.BR.content);
        }
    }
}
