/*
 * Holds a login reply as plain mutable state: top-level status fields (statusCode, message, code,
 * success, msg) wrap a nested DataDTO with the account record. MainService.login declares it as
 * the type its request emits. No method checks or converts anything, and each getter returns what
 * its setter last stored. The class declares no constructor, so the implicit no-argument one
 * leaves every int at 0, each boolean false and each reference null until a setter runs.
 */
package com.selsaria.tici.data;

public class LoginBean {

    /**
     * statusCode and code are both ints, so a reply that never sets them reads as 0 here, and a
     * caller cannot tell that apart from a sent 0.
     */
    private int statusCode;
    private String message;
    private int code;
    /**
     * Stored apart from statusCode and code, and nothing here ties the three together, so a caller
     * must choose which one it tests.
     */
    private boolean success;
    private DataDTO data;
    /**
     * Typed Object while message is a String, so getMsg may hand back any value a setter was
     * given, and a caller must check its type before casting.
     */
    private Object msg;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without a LoginBean and attached through setData; getData
     * stays null until setData runs.
     */
    public static class DataDTO {

        /**
         * pageSize, pageNo and pageLimit are plain ints with no bounds check, so a zero or
         * negative value is kept as given.
         */
        private int pageSize;
        private int pageNo;
        /**
         * Fields typed Object, such as this one, vipEndTime and password, accept any value with no
         * conversion, so readers have to test instanceof before use.
         */
        private Object registrationId;
        private String id;
        /**
         * account, nickname and avatar are Strings that stay null until set.
         */
        private String account;
        private Object vipEndTime;
        private String appexpId;
        private Object sex;
        private String avatar;
        /**
         * loginType and status are ints holding whatever code was set; nothing here limits them to
         * a range.
         */
        private int loginType;
        private Object beginDate;
        private Object list;
        private Object facilityId;
        private String pmentType;
        private Object password;
        private Object facilityName;
        /**
         * isVip is an int, not a boolean, so callers compare it to a number, and it reads 0 when
         * never set.
         */
        private int isVip;
        private int status;
        private Object openId;
        private Object explain;
        private String nickname;
        private Object facilityNum;
        private Object remarks;
        private Object pageApp;
        private int pageLimit;
        /**
         * Read through isIsNewRecord, which keeps the is-prefix getter form for a boolean field
         * whose own name already starts with is.
         */
        private boolean isNewRecord;
        /**
         * createDate and updateDate are kept as Strings with no parsing, so any format a setter
         * receives passes through; beginDate and endDate stay Object.
         */
        private String createDate;
        private String updateDate;
        private Object endDate;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public Object getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(Object registrationId) {
            this.registrationId = registrationId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Object getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(Object vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public String getAppexpId() {
            return appexpId;
        }

        public void setAppexpId(String appexpId) {
            this.appexpId = appexpId;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public Object getFacilityId() {
            return facilityId;
        }

        public void setFacilityId(Object facilityId) {
            this.facilityId = facilityId;
        }

        public String getPmentType() {
            return pmentType;
        }

        public void setPmentType(String pmentType) {
            this.pmentType = pmentType;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getFacilityName() {
            return facilityName;
        }

        public void setFacilityName(Object facilityName) {
            this.facilityName = facilityName;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getExplain() {
            return explain;
        }

        public void setExplain(Object explain) {
            this.explain = explain;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Object getFacilityNum() {
            return facilityNum;
        }

        public void setFacilityNum(Object facilityNum) {
            this.facilityNum = facilityNum;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getPageApp() {
            return pageApp;
        }

        public void setPageApp(Object pageApp) {
            this.pageApp = pageApp;
        }

        public int getPageLimit() {
            return pageLimit;
        }

        public void setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }
    }
}
