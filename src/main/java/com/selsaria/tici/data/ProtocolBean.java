/*
 * Holds a reply to the protocol list request: top-level status fields (statusCode, message, code,
 * success, msg) and a list of DataDTO entries, each of which may carry one nested ExplainDTO
 * record. MainService.getProtocol declares it as the type its request emits. All three classes are
 * plain mutable holders with implicit no-argument constructors, so ints start at 0, booleans false
 * and references null. No method validates or converts a value, and a getter returns what its
 * setter last stored.
 */
package com.selsaria.tici.data;

import java.util.List;

public class ProtocolBean {

    /**
     * statusCode and code are separate ints; an unset one reads 0, the same as a sent 0.
     */
    private int statusCode;
    private String message;
    private int code;
    private boolean success;
    /**
     * msg is Object while message is a String, so getMsg can return any value set, and callers
     * must check its type.
     */
    private Object msg;
    /**
     * Null until setData runs; an empty list and a null one are different cases, so loops over
     * getData need a null check first.
     */
    private List<DataDTO> data;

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

    /**
     * success is a flag separate from the two codes; when never set it reads as false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes made through that reference show
     * up in getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One list entry with title and content text, string dates, paging ints and an explain record;
     * static nested, so it is created without a ProtocolBean instance.
     */
    public static class DataDTO {

        private int pageSize;
        private int pageNo;
        private String appexpId;
        private String id;
        /**
         * keywords, remarks and pageApp are typed Object and pass through whatever value is set,
         * with no conversion.
         */
        private Object keywords;
        /**
         * Typed as ExplainDTO, so getExplain returns a structured record, or null when it was
         * never set; callers should null-check before reading its fields.
         */
        private ExplainDTO explain;
        private String title;
        private Object remarks;
        private Object pageApp;
        private int pageLimit;
        private boolean isNewRecord;
        /**
         * content is an unbounded String kept as received; nothing here trims, escapes or limits
         * its length.
         */
        private String content;
        /**
         * createDate and updateDate are Strings here, while ExplainDTO keeps its own dates as
         * Object, so the two levels are read differently.
         */
        private String createDate;
        private String updateDate;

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

        public String getAppexpId() {
            return appexpId;
        }

        public void setAppexpId(String appexpId) {
            this.appexpId = appexpId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public ExplainDTO getExplain() {
            return explain;
        }

        public void setExplain(ExplainDTO explain) {
            this.explain = explain;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        /**
         * Getter for isNewRecord in the is-prefix form for booleans, which gives the doubled name
         * isIsNewRecord.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        /**
         * Record nested under DataDTO.explain. Nearly every field is Object and holds whatever
         * value was set, so each one needs a type check before a cast. The exceptions are the
         * paging ints and the isNewRecord boolean.
         */
        public static class ExplainDTO {

            /**
             * sort and indexShow are Object, so any ordering or display value is stored uncast and
             * callers convert it.
             */
            private Object sort;
            private Object indexShow;
            /**
             * serverUrlType, packageName and link are Object and stored with no conversion.
             */
            private Object serverUrlType;
            private Object packageName;
            /**
             * The key, secret, certificate-path and sign fields below are plain Objects like the
             * rest; this class neither parses nor masks them, and getters return them unchanged.
             */
            private Object alipayAppNotifyUrl;
            private Object apiKey;
            private Object link;
            private Object appSecrect;
            private Object updateDate;
            private Object certPath;
            private Object sign;
            /**
             * pageSize, pageNo and pageLimit hold any int, including 0 or a negative value, with
             * no bounds check.
             */
            private int pageSize;
            /**
             * id and name are the only Strings in this class; both stay null until set.
             */
            private String id;
            private Object alipayAppid;
            private Object mchId;
            private Object token;
            private int pageNo;
            private Object remarks;
            private Object createDate;
            /**
             * useable is Object, so a flag value may arrive as any type and must be checked before
             * use.
             */
            private Object useable;
            private Object signType;
            private Object appId;
            private String name;
            /**
             * vlist is typed Object, so even a list value comes back uncast; callers must check
             * instanceof before treating it as a collection.
             */
            private Object vlist;
            private Object alipayPublicKey;
            private Object alipayPrivateKey;
            /**
             * versionCode is Object, not a number type, so comparing versions needs a type check
             * and conversion by the caller.
             */
            private Object versionCode;
            private Object pageApp;
            private int pageLimit;
            /**
             * Defaults to false when never set, so an absent value and an explicit false look the
             * same.
             */
            private boolean isNewRecord;
            /**
             * notifyUrl is an Object; no URL parsing or checks happen here.
             */
            private Object notifyUrl;

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public Object getIndexShow() {
                return indexShow;
            }

            public void setIndexShow(Object indexShow) {
                this.indexShow = indexShow;
            }

            public Object getServerUrlType() {
                return serverUrlType;
            }

            public void setServerUrlType(Object serverUrlType) {
                this.serverUrlType = serverUrlType;
            }

            public Object getPackageName() {
                return packageName;
            }

            public void setPackageName(Object packageName) {
                this.packageName = packageName;
            }

            public Object getAlipayAppNotifyUrl() {
                return alipayAppNotifyUrl;
            }

            public void setAlipayAppNotifyUrl(Object alipayAppNotifyUrl) {
                this.alipayAppNotifyUrl = alipayAppNotifyUrl;
            }

            public Object getApiKey() {
                return apiKey;
            }

            public void setApiKey(Object apiKey) {
                this.apiKey = apiKey;
            }

            public Object getLink() {
                return link;
            }

            public void setLink(Object link) {
                this.link = link;
            }

            public Object getAppSecrect() {
                return appSecrect;
            }

            public void setAppSecrect(Object appSecrect) {
                this.appSecrect = appSecrect;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public Object getCertPath() {
                return certPath;
            }

            public void setCertPath(Object certPath) {
                this.certPath = certPath;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getAlipayAppid() {
                return alipayAppid;
            }

            public void setAlipayAppid(Object alipayAppid) {
                this.alipayAppid = alipayAppid;
            }

            public Object getMchId() {
                return mchId;
            }

            public void setMchId(Object mchId) {
                this.mchId = mchId;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getUseable() {
                return useable;
            }

            public void setUseable(Object useable) {
                this.useable = useable;
            }

            public Object getSignType() {
                return signType;
            }

            public void setSignType(Object signType) {
                this.signType = signType;
            }

            public Object getAppId() {
                return appId;
            }

            public void setAppId(Object appId) {
                this.appId = appId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getVlist() {
                return vlist;
            }

            public void setVlist(Object vlist) {
                this.vlist = vlist;
            }

            public Object getAlipayPublicKey() {
                return alipayPublicKey;
            }

            public void setAlipayPublicKey(Object alipayPublicKey) {
                this.alipayPublicKey = alipayPublicKey;
            }

            public Object getAlipayPrivateKey() {
                return alipayPrivateKey;
            }

            public void setAlipayPrivateKey(Object alipayPrivateKey) {
                this.alipayPrivateKey = alipayPrivateKey;
            }

            public Object getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(Object versionCode) {
                this.versionCode = versionCode;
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

            public Object getNotifyUrl() {
                return notifyUrl;
            }

            public void setNotifyUrl(Object notifyUrl) {
                this.notifyUrl = notifyUrl;
            }
        }
    }
}
