/*
 * Holds a list of UserListEntity rows, each pairing a creation time and a nick name as plain
 * strings.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class InviterFriendsListEntity extends BaseEntity<InviterFriendsListEntity> implements Serializable {
    private List<UserListEntity> userList;

    public List<UserListEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListEntity> userList) {
        this.userList = userList;
    }

    public static class UserListEntity implements Serializable {
        /**
         * Field and accessor names keep their underscores, so the bean properties are create_time
         * and nick_name, not the camel-case forms used in InviterInfoEntity.
         */
        private String create_time;
        private String nick_name;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
