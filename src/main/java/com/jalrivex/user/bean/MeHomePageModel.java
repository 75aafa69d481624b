/*
 * Assembles a user's home page from two parts. The first is profile fields such as name, phone,
 * sex, birthday, city and sign, with a location held as two doubles. The second is a list of
 * PetList entries and a list of Shows posts, each post carrying its own list of ShowPics pictures.
 * The nested types are non-static inner classes, so a ShowPics belongs to a Shows, which belongs
 * to a MeHomePageModel. Code elsewhere builds and fills these objects through setters; the classes
 * never read across levels or keep the nested userId fields in step with the outer one.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MeHomePageModel implements Serializable {
    private String createTime;
    private String birthday;
    private String sex;
    private String phone;
    private String idNum;
    private String status;
    private String avatarPic;
    /**
     * lng and lat are doubles that default to 0.0, so an unset location reads as the point 0,0 and
     * cannot be told apart from a real reading there.
     */
    private double lng;
    private double lat;
    private String city;
    private String dimensionsCode;
    private String sign;
    private String nickName;
    private String userId;
    private String realName;
    private String pinyin;
    /**
     * Both lists start null and are stored by reference. getPetList and getShows return the same
     * objects, so a caller that adds an entry changes this model directly.
     */
    private ArrayList<PetList> petList;
    private ArrayList<Shows> shows;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDimensionsCode() {
        return dimensionsCode;
    }

    public void setDimensionsCode(String dimensionsCode) {
        this.dimensionsCode = dimensionsCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public ArrayList<PetList> getPetList() {
        return petList;
    }

    public void setPetList(ArrayList<PetList> petList) {
        this.petList = petList;
    }

    public ArrayList<Shows> getShows() {
        return shows;
    }

    public void setShows(ArrayList<Shows> shows) {
        this.shows = shows;
    }

    /**
     * One pet per instance, named PetList as declared. It is created through an enclosing page,
     * e.g. page.new PetList(), and Java serialization of a pet also writes that enclosing page
     * with all its lists.
     */
    public class PetList implements Serializable {
        private String petId;
        private String birthday;
        private String sex;
        /**
         * The big and small head portrait names are independent strings; setting one leaves the
         * other unchanged.
         */
        private String bigHeadPortraitName;
        /**
         * This userId is separate from the page's userId; nothing ties a pet to the page owner
         * beyond what the filling code sets.
         */
        private String userId;
        private String name;
        private String describe;
        private String petBreetName;
        private String smallHeadPortraitName;

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBigHeadPortraitName() {
            return bigHeadPortraitName;
        }

        public void setBigHeadPortraitName(String bigHeadPortraitName) {
            this.bigHeadPortraitName = bigHeadPortraitName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPetBreetName() {
            return petBreetName;
        }

        public void setPetBreetName(String petBreetName) {
            this.petBreetName = petBreetName;
        }

        public String getSmallHeadPortraitName() {
            return smallHeadPortraitName;
        }

        public void setSmallHeadPortraitName(String smallHeadPortraitName) {
            this.smallHeadPortraitName = smallHeadPortraitName;
        }
    }

    /**
     * One post per instance. Counts such as praiseCnt and reportCnt are strings, while isReport is
     * a boolean that defaults to false. Nothing here updates a count when the flag changes, or the
     * flag when a count changes.
     */
    public class Shows implements Serializable {
        private String createTime;
        private String praiseCnt;
        private String contents;
        private String reportCnt;
        /**
         * praises and comments are single strings, not lists, so any structure inside them is
         * handled by the code that reads them.
         */
        private String praises;
        private String userId;
        private boolean isReport;
        /**
         * This smallPicName is a field of the post itself and is separate from the smallPicName
         * held by each ShowPics entry.
         */
        private String smallPicName;
        private String comments;
        private String showId;
        /**
         * The type is written as Shows.ShowPics. The field stays null until setShowPics is called,
         * and the getter returns that same list.
         */
        private ArrayList<Shows.ShowPics> showPics;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPraiseCnt() {
            return praiseCnt;
        }

        public void setPraiseCnt(String praiseCnt) {
            this.praiseCnt = praiseCnt;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getReportCnt() {
            return reportCnt;
        }

        public void setReportCnt(String reportCnt) {
            this.reportCnt = reportCnt;
        }

        public String getPraises() {
            return praises;
        }

        public void setPraises(String praises) {
            this.praises = praises;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean getIsReport() {
            return isReport;
        }

        public void setIsReport(boolean isReport) {
            this.isReport = isReport;
        }

        public String getSmallPicName() {
            return smallPicName;
        }

        public void setSmallPicName(String smallPicName) {
            this.smallPicName = smallPicName;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public ArrayList<Shows.ShowPics> getShowPics() {
            return showPics;
        }

        public void setShowPics(ArrayList<Shows.ShowPics> showPics) {
            this.showPics = showPics;
        }

        /**
         * ShowPics is an inner class of Shows, so building one needs a post, e.g. show.new
         * ShowPics(), and that post in turn needs a page. Serializing a single picture writes the
         * post and the page along with it.
         */
        public class ShowPics implements Serializable {
            private String id;
            /**
             * bigPicName and smallPicName are stored separately; nothing here derives one from the
             * other.
             */
            private String bigPicName;
            private String smallPicName;
            private String userId;
            /**
             * This createTime belongs to the picture and is independent of the post's createTime.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBigPicName() {
                return bigPicName;
            }

            public void setBigPicName(String bigPicName) {
                this.bigPicName = bigPicName;
            }

            public String getSmallPicName() {
                return smallPicName;
            }

            public void setSmallPicName(String smallPicName) {
                this.smallPicName = smallPicName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
