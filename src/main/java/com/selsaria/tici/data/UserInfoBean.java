/*
 * Plain mutable holder for a user-information response in three levels. An outer status envelope
 * (code, two message fields, status code, success flag) wraps a DataDTO record, which can in turn
 * hold an ExplainDTO record through its explain field. No method computes anything: each getter
 * returns its field and each setter overwrites it, so an instance carries only what was last
 * written. Reference fields start null and primitive fields start at 0 or false, so a caller
 * walking down through getData and getExplain must check each level for null.
 */
package com.selsaria.tici.data;

/**
 * 获取用户信息
 */
public class UserInfoBean {

    /**
     * Being a primitive int, this reads 0 both when a zero was set and when nothing was set, so
     * zero cannot be told apart from absent.
     */
    private int code;
    private String message;
    /**
     * Declared as Object rather than String, so it accepts any value; callers must check its
     * runtime type before casting, unlike message, which is always a String or null.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so getData can return null and any chained call on its
     * result needs a null check first.
     */
    private DataDTO data;
    private int statusCode;
    /**
     * Defaults to false, so an instance that was never populated reports failure rather than
     * success.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an outer instance and used on its own. It
     * keeps no link back to the envelope that holds it.
     */
    public static class DataDTO {

        private String id;
        /**
         * The getter and setter for this flag are named isIsNewRecord and setIsNewRecord, so any
         * tool that binds by property name sees the name as it stands, not newRecord.
         */
        private boolean isNewRecord;
        private String appexpId;
        private String account;
        private String nickname;
        /**
         * Like the other Object-typed fields here, this has no fixed type: whatever value is set
         * is returned unchanged by the getter, and nothing in this class converts or checks it.
         */
        private Object password;
        private Object sex;
        private Object openId;
        private int status;
        private Object registrationId;
        private int loginType;
        private String avatar;
        private Object remarks;
        private Object vipEndTime;
        /**
         * Held as an int, not a boolean, so any integer may be stored; nothing in this class
         * limits it to 0 and 1.
         */
        private int isVip;
        private String pmentType;
        private int facilityNum;
        private Object facilityId;
        private Object facilityName;
        /**
         * The only field in this record typed as a nested class; it links this record to the
         * ExplainDTO level and is null until setExplain is called.
         */
        private ExplainDTO explain;
        private Object beginDate;
        private Object endDate;
        /**
         * These three paging ints default to 0 when unset, and this class keeps no rule tying them
         * together, such as pageNo being within the page limit.
         */
        private int pageNo;
        private int pageSize;
        private int pageLimit;
        private Object pageApp;
        private Object list;
        /**
         * Dates in this record are plain Strings with no parsing or format check, whereas
         * ExplainDTO declares its createDate and updateDate as Object.
         */
        private String createDate;
        private String updateDate;

        public String getId() {
            return id;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public String getAppexpId() {
            return appexpId;
        }

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public Object getPassword() {
            return password;
        }

        public Object getSex() {
            return sex;
        }

        public Object getOpenId() {
            return openId;
        }

        public int getStatus() {
            return status;
        }

        public Object getRegistrationId() {
            return registrationId;
        }

        public int getLoginType() {
            return loginType;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getRemarks() {
            return remarks;
        }

        public Object getVipEndTime() {
            return vipEndTime;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getPmentType() {
            return pmentType;
        }

        public int getFacilityNum() {
            return facilityNum;
        }

        public Object getFacilityId() {
            return facilityId;
        }

        public Object getFacilityName() {
            return facilityName;
        }

        /**
         * Returns null if no ExplainDTO was set, so reading any of its fields needs a null check.
         */
        public ExplainDTO getExplain() {
            return explain;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getEndDate() {
            return endDate;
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

        public Object getPageApp() {
            return pageApp;
        }

        public Object getList() {
            return list;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Overwrites the flag with no other effect; the record's id and dates are not touched.
         */
        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setAppexpId(String appexpId) {
            this.appexpId = appexpId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRegistrationId(Object registrationId) {
            this.registrationId = registrationId;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setVipEndTime(Object vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setPmentType(String pmentType) {
            this.pmentType = pmentType;
        }

        public void setFacilityNum(int facilityNum) {
            this.facilityNum = facilityNum;
        }

        public void setFacilityId(Object facilityId) {
            this.facilityId = facilityId;
        }

        public void setFacilityName(Object facilityName) {
            this.facilityName = facilityName;
        }

        public void setExplain(ExplainDTO explain) {
            this.explain = explain;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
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

        public void setPageApp(Object pageApp) {
            this.pageApp = pageApp;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Third level of the response, reached only through DataDTO.getExplain. Apart from id,
         * name, the flag and the three paging ints, every field is typed Object, so each of those
         * accepts any value and must be type-checked before casting.
         */
        public static class ExplainDTO {

            private String id;
            private boolean isNewRecord;
            private Object packageName;
            private String name;
            private Object serverUrlType;
            private Object useable;
            private Object alipayAppid;
            private Object alipayPrivateKey;
            private Object alipayPublicKey;
            private Object alipayAppNotifyUrl;
            private Object sort;
            private Object versionCode;
            /**
             * Typed Object here but String in DataDTO, so a value cannot be copied between the two
             * records' createDate or updateDate without a cast or conversion.
             */
            private Object createDate;
            private Object updateDate;
            private Object remarks;
            /**
             * Like the paging ints in DataDTO, these default to 0 and are not checked against each
             * other here.
             */
            private int pageNo;
            private int pageSize;
            private int pageLimit;
            private Object pageApp;
            /**
             * Object-typed like list in DataDTO; whether it holds a collection is not fixed by
             * this class, so callers must check before iterating.
             */
            private Object vlist;
            private Object link;
            private Object indexShow;
            private Object sign;
            private Object token;
            private Object appId;
            private Object appSecrect;
            private Object mchId;
            private Object apiKey;
            private Object signType;
            private Object notifyUrl;
            private Object certPath;

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public Object getPackageName() {
                return packageName;
            }

            public String getName() {
                return name;
            }

            public Object getServerUrlType() {
                return serverUrlType;
            }

            public Object getUseable() {
                return useable;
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

            public Object getSort() {
                return sort;
            }

            public Object getVersionCode() {
                return versionCode;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public Object getRemarks() {
                return remarks;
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

            public Object getPageApp() {
                return pageApp;
            }

            public Object getVlist() {
                return vlist;
            }

            public Object getLink() {
                return link;
            }

            public Object getIndexShow() {
                return indexShow;
            }

            public Object getSign() {
                return sign;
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

            public Object getMchId() {
                return mchId;
            }

            public Object getApiKey() {
                return apiKey;
            }

            public Object getSignType() {
                return signType;
            }

            public Object getNotifyUrl() {
                return notifyUrl;
            }

            public Object getCertPath() {
                return certPath;
            }

            /**
             * As with every setter in these classes, the value is stored as given, with no
             * validation, trimming or copying.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setPackageName(Object packageName) {
                this.packageName = packageName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServerUrlType(Object serverUrlType) {
                this.serverUrlType = serverUrlType;
            }

            public void setUseable(Object useable) {
                this.useable = useable;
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

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public void setVersionCode(Object versionCode) {
                this.versionCode = versionCode;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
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

            public void setPageApp(Object pageApp) {
                this.pageApp = pageApp;
            }

            public void setVlist(Object vlist) {
                this.vlist = vlist;
            }

            public void setLink(Object link) {
                this.link = link;
            }

            public void setIndexShow(Object indexShow) {
                this.indexShow = indexShow;
            }

            public void setSign(Object sign) {
                this.sign = sign;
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

            public void setMchId(Object mchId) {
                this.mchId = mchId;
            }

            public void setApiKey(Object apiKey) {
                this.apiKey = apiKey;
            }

            public void setSignType(Object signType) {
                this.signType = signType;
            }

            public void setNotifyUrl(Object notifyUrl) {
                this.notifyUrl = notifyUrl;
            }

            public void setCertPath(Object certPath) {
                this.certPath = certPath;
            }
        }
    }
}
