/*
 * Carries a banner listing as plain mutable objects: an outer envelope with a numeric code, a
 * status code, a message, a success flag and a list of DataDTO entries, each entry optionally
 * nesting one ExplainDTO. No method computes anything; each getter returns its field exactly as
 * last set and each setter overwrites it without checks or copies. Unset fields keep Java defaults
 * (0, false or null), so callers can fill the graph through the setters in any order and read it
 * back through the getters. There is no locking.
 */
package com.selsaria.tici.data;

import java.util.List;

public class BannerBean {

    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Typed Object, so any value fits; a reader must check the runtime type before casting, or a
     * ClassCastException follows.
     */
    private Object msg;
    private int statusCode;
    /**
     * Held as a String here, while GoodsListBean keeps the same-named field as Object, so shared
     * handling code cannot assume one type for both.
     */
    private String message;
    /**
     * Defaults to false until setSuccess is called, so a freshly built instance reports failure.
     */
    private boolean success;
    /**
     * Null until setData runs; the setter keeps the caller's list reference, so later changes to
     * that list are visible through getData and the other way round.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * May return null if setData was never called; iterating the result without a null check then
     * throws NullPointerException.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Replaces the list reference without copying; passing null makes getData return null again.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One banner entry; being a static nested class, it can be created with new
     * BannerBean.DataDTO() without any outer BannerBean instance.
     */
    public static class DataDTO {

        private String id;
        /**
         * createDate is a String while updateDate is an Object; neither is parsed here, so date
         * handling and format checks belong to whoever reads them.
         */
        private String createDate;
        private Object updateDate;
        private int type;
        private String title;
        /**
         * showImg, links and h5 are plain Strings stored as given; nothing here checks that they
         * are well-formed addresses or non-empty.
         */
        private String showImg;
        private String links;
        private Object area;
        private Object areaPareats;
        /**
         * Stored only; nothing in this class orders the data list by sort, so the list keeps
         * whatever order setData received.
         */
        private int sort;
        /**
         * Null until setExplain is called, so readers chaining getExplain().getName() must check
         * for null first.
         */
        private ExplainDTO explain;
        /**
         * beginDate and endDate are opaque Strings; no method compares them, so any check that an
         * entry falls inside its window is left to callers.
         */
        private String beginDate;
        private String endDate;
        private Object areaId;
        private Object remarks;
        private String h5;
        private String appexpId;
        private Object showLocation;
        /**
         * Boolean field whose name already starts with is; the accessors isIsNewRecord and
         * setIsNewRecord keep the JavaBean property name isNewRecord, and renaming either accessor
         * changes that name for anything that binds by property.
         */
        private boolean isNewRecord;
        private Object pageApp;
        /**
         * pageNo, pageSize and pageLimit are plain ints defaulting to 0; nothing here relates them
         * to the length of any list.
         */
        private int pageNo;
        private int pageSize;
        private int pageLimit;

        public String getId() {
            return id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getLinks() {
            return links;
        }

        public Object getArea() {
            return area;
        }

        public Object getAreaPareats() {
            return areaPareats;
        }

        public int getSort() {
            return sort;
        }

        public ExplainDTO getExplain() {
            return explain;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public Object getAreaId() {
            return areaId;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getH5() {
            return h5;
        }

        public String getAppexpId() {
            return appexpId;
        }

        public Object getShowLocation() {
            return showLocation;
        }

        /**
         * Named with the doubled prefix so that, under JavaBean rules for boolean getters, the
         * property is isNewRecord rather than newRecord.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public Object getPageApp() {
            return pageApp;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageLimit() {
            return pageLimit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public void setLinks(String links) {
            this.links = links;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setAreaPareats(Object areaPareats) {
            this.areaPareats = areaPareats;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Assigns the reference as is; the nested object is shared, not copied, between this entry
         * and the caller.
         */
        public void setExplain(ExplainDTO explain) {
            this.explain = explain;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public void setAppexpId(String appexpId) {
            this.appexpId = appexpId;
        }

        public void setShowLocation(Object showLocation) {
            this.showLocation = showLocation;
        }

        /**
         * Pairs with isIsNewRecord; both must keep the IsNewRecord suffix for the two to describe
         * the same property.
         */
        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setPageApp(Object pageApp) {
            this.pageApp = pageApp;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
        }

        /**
         * Details nested under a banner entry. Only id and name are Strings, the paging fields are
         * ints and isNewRecord is a boolean; every other field is an Object, so its contents are
         * whatever was assigned. GoodsListBean has a nested type with the same layout, but the two
         * are distinct classes, and an instance of one cannot be passed where the other is
         * expected.
         */
        public static class ExplainDTO {

            private String id;
            private Object createDate;
            private Object updateDate;
            private String name;
            /**
             * Like the Object fields below it, token is stored and returned as the same reference
             * with no conversion, so its runtime type depends entirely on what the setter
             * received.
             */
            private Object token;
            private Object appId;
            private Object appSecrect;
            private Object remarks;
            private Object indexShow;
            /**
             * Here sort is an Object, unlike the int sort on DataDTO, so numeric use needs a type
             * check and a cast.
             */
            private Object sort;
            private Object link;
            private Object vlist;
            private Object sign;
            private Object signType;
            private Object apiKey;
            private Object mchId;
            private Object notifyUrl;
            private Object alipayAppid;
            private Object alipayPrivateKey;
            private Object alipayPublicKey;
            private Object alipayAppNotifyUrl;
            private Object packageName;
            private Object versionCode;
            private Object certPath;
            private Object serverUrlType;
            private Object useable;
            private Object pageApp;
            /**
             * Same paging trio as on DataDTO, each defaulting to 0 when unset.
             */
            private int pageNo;
            private int pageSize;
            private int pageLimit;
            /**
             * Its accessors use the same doubled is prefix as DataDTO's, giving the property name
             * isNewRecord.
             */
            private boolean isNewRecord;

            public String getId() {
                return id;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public String getName() {
                return name;
            }

            public Object getToken() {
                return token;
            }

            public Object getAppId() {
                return appId;
            }

            public Object getAppSecrect() {
                return appSecrect;
            }

            public Object getRemarks() {
                return remarks;
            }

            public Object getIndexShow() {
                return indexShow;
            }

            public Object getSort() {
                return sort;
            }

            public Object getLink() {
                return link;
            }

            public Object getVlist() {
                return vlist;
            }

            public Object getSign() {
                return sign;
            }

            public Object getSignType() {
                return signType;
            }

            public Object getApiKey() {
                return apiKey;
            }

            public Object getMchId() {
                return mchId;
            }

            public Object getNotifyUrl() {
                return notifyUrl;
            }

            public Object getAlipayAppid() {
                return alipayAppid;
            }

            public Object getAlipayPrivateKey() {
                return alipayPrivateKey;
            }

            public Object getAlipayPublicKey() {
                return alipayPublicKey;
            }

            public Object getAlipayAppNotifyUrl() {
                return alipayAppNotifyUrl;
            }

            public Object getPackageName() {
                return packageName;
            }

            public Object getVersionCode() {
                return versionCode;
            }

            public Object getCertPath() {
                return certPath;
            }

            public Object getServerUrlType() {
                return serverUrlType;
            }

            public Object getUseable() {
                return useable;
            }

            public Object getPageApp() {
                return pageApp;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPageLimit() {
                return pageLimit;
            }

            /**
             * Returns false for any instance whose setter was never called.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public void setAppId(Object appId) {
                this.appId = appId;
            }

            public void setAppSecrect(Object appSecrect) {
                this.appSecrect = appSecrect;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public void setIndexShow(Object indexShow) {
                this.indexShow = indexShow;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public void setLink(Object link) {
                this.link = link;
            }

            public void setVlist(Object vlist) {
                this.vlist = vlist;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public void setSignType(Object signType) {
                this.signType = signType;
            }

            public void setApiKey(Object apiKey) {
                this.apiKey = apiKey;
            }

            public void setMchId(Object mchId) {
                this.mchId = mchId;
            }

            public void setNotifyUrl(Object notifyUrl) {
                this.notifyUrl = notifyUrl;
            }

            public void setAlipayAppid(Object alipayAppid) {
                this.alipayAppid = alipayAppid;
            }

            public void setAlipayPrivateKey(Object alipayPrivateKey) {
                this.alipayPrivateKey = alipayPrivateKey;
            }

            public void setAlipayPublicKey(Object alipayPublicKey) {
                this.alipayPublicKey = alipayPublicKey;
            }

            public void setAlipayAppNotifyUrl(Object alipayAppNotifyUrl) {
                this.alipayAppNotifyUrl = alipayAppNotifyUrl;
            }

            public void setPackageName(Object packageName) {
                this.packageName = packageName;
            }

            public void setVersionCode(Object versionCode) {
                this.versionCode = versionCode;
            }

            public void setCertPath(Object certPath) {
                this.certPath = certPath;
            }

            public void setServerUrlType(Object serverUrlType) {
                this.serverUrlType = serverUrlType;
            }

            public void setUseable(Object useable) {
                this.useable = useable;
            }

            public void setPageApp(Object pageApp) {
                this.pageApp = pageApp;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageLimit(int pageLimit) {
                this.pageLimit = pageLimit;
            }

            /**
             * Sets the flag read back by isIsNewRecord; no other field changes.
             */
            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }
        }
    }
}
