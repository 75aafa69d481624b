/*
 * Serializable holder for a list of a user's shows, where each show carries text, counts, ID
 * strings, a report flag and its own list of pictures. The three levels nest as non-static inner
 * classes, so a ShowPics object needs an enclosing Shows, which in turn needs an enclosing
 * UserShowsModel; they are created as model.new Shows() and show.new ShowPics(). All members are
 * plain stored values behind getters and setters, with no derived values.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserShowsModel implements Serializable {
    /**
     * Each of the three classes declares its own serialVersionUID of 1, so a field change at any
     * level needs that level's id reviewed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setShows is called; the getter hands back the stored list itself.
     */
    private ArrayList<Shows> shows;


    /**
     * As an inner class, each Shows keeps a hidden reference to its UserShowsModel, and
     * serializing a Shows also writes that enclosing object.
     */
    public class Shows implements Serializable {
        private static final long serialVersionUID = 1L;


        private String createTime;// 创建时间

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        /**
         * praiseCnt is stored as text, like reportCnt, and is not parsed here.
         */
        private String praiseCnt ;// 感觉很棒个数
        public String getPraiseCnt() {
            return praiseCnt;
        }

        public void setPraiseCnt(String praiseCnt) {
            this.praiseCnt = praiseCnt;
        }



        private String contents; // 秀秀内容
        private String reportCnt;// 被举报次数
        /**
         * praises and comments are each held as a single string rather than a list; this class
         * does not split them into separate ids.
         */
        private String praises; // 赞过用户ID的集合
        private String userId; // 用户ID
        private String comments; // 评论过用户ID数组

        /**
         * Defaults to false and is read and written through getIsReport and setIsReport.
         */
        private boolean isReport;// 是否举报过
        private String showId; //秀秀ID
        private ArrayList<ShowPics> showPics;

        /**
         * @return contents
         */
        public String getContents() {
            return contents;
        }
        /**
         * @param contents
         */
        public void setContents(String contents) {
            this.contents = contents;
        }
        /**
         * @return reportCnt
         */
        public String getReportCnt() {
            return reportCnt;
        }
        /**
         * @param reportCnt
         */
        public void setReportCnt(String reportCnt) {
            this.reportCnt = reportCnt;
        }
        /**
         * @return praises
         */
        public String getPraises() {
            return praises;
        }
        /**
         * @param praises
         */
        public void setPraises(String praises) {
            this.praises = praises;
        }
        /**
         * @return userId
         */
        public String getUserId() {
            return userId;
        }
        /**
         * @param userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
        /**
         * @return isReport
         */
        public boolean getIsReport() {
            return isReport;
        }
        /**
         * @param isReport
         */
        public void setIsReport(boolean isReport) {
            this.isReport = isReport;
        }
        /**
         * @return comments
         */
        public String getComments() {
            return comments;
        }
        /**
         * @param comments
         */
        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * @return showId
         */
        public String getShowId() {
            return showId;
        }

        /**
         * @param showId
         */
        public void setShowId(String showId) {
            this.showId = showId;
        }

        /**
         * @return showPics
         */
        public ArrayList<ShowPics> getShowPics() {
            // Returns the stored list itself, which is null until set; changes made through it
            // affect this show.
            return showPics;
        }

        /**
         * @param showPics
         */
        public void setShowPics(ArrayList<ShowPics> showPics) {
            this.showPics = showPics;
        }



        /**
         * Doubly nested inner class: it holds a reference to its Shows, which holds one to the
         * UserShowsModel, so serializing a single picture writes the whole enclosing chain.
         */
        public class ShowPics implements Serializable{
            private static final long serialVersionUID = 1L;
            private String id ; // 秀秀图片表ID
            private String bigPicName;// 大头像
            private String smallPicName;// 小头像
            private String userId ;// 用户ID
            private String createTime;// 时间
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


    public ArrayList<Shows> getShows() {
        return shows;
    }


    public void setShows(ArrayList<Shows> shows) {
        this.shows = shows;
    }

}
