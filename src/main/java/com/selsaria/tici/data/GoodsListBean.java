/*
 * Carries a goods listing as plain mutable objects: an outer envelope with a code, a status code,
 * a message, a success flag and a list of DataDTO entries, each entry optionally nesting one
 * ExplainDTO. Getters return fields as last set, and setters overwrite them with no checks, copies
 * or conversions. The envelope mirrors BannerBean except that message is an Object here. Each
 * entry adds a boxed select flag alongside its stored price, counts and image strings.
 */
package com.selsaria.tici.data;

import java.util.List;

public class GoodsListBean {

    /**
     * Defaults to 0 when never set, the same as an explicit 0.
     */
    private int code;
    private Object msg;
    private int statusCode;
    /**
     * Object rather than String, so displaying it needs a type check or String.valueOf, which
     * turns null into the text null.
     */
    private Object message;
    /**
     * false until setSuccess runs.
     */
    private boolean success;
    /**
     * Null until setData; the stored reference is the caller's list, so edits on either side are
     * shared.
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

    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the shared list or null; callers that add or remove entries change this bean's
     * contents too.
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

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Replaces the reference without copying; null is accepted.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One goods entry, a static nested class that can be built without a GoodsListBean instance.
     */
    public static class DataDTO {

        private String id;
        /**
         * createDate and updateDate are both Strings here, unlike BannerBean.DataDTO, where
         * updateDate is an Object; neither is parsed.
         */
        private String createDate;
        private String updateDate;
        private String description;
        /**
         * goodsImages and goodsImage are separate Strings; neither is derived from the other, so
         * each must be set on its own.
         */
        private String goodsImages;
        /**
         * Stored only; no setter or getter enforces it against any quantity.
         */
        private int limitedCount;
        /**
         * A free String with no fixed set of values checked here.
         */
        private String state;
        /**
         * price is a String while oldPrice is a double, so comparing them needs a parse first:
         * price "12.50" gives Double.parseDouble 12.5 against an oldPrice of 15.0, and text that
         * is not a number makes parseDouble throw NumberFormatException.
         */
        private String price;
        private String goodsImage;
        private String name;
        private String jingle;
        private int unit;
        /**
         * Primitive double, so an unset value reads 0.0, which cannot be told apart from a real
         * zero.
         */
        private double oldPrice;
        /**
         * evaluationGoodStar, evaluationCount, collect and salenum are independent ints defaulting
         * to 0; none is recomputed from another, so they stay as set even when they disagree.
         */
        private int evaluationGoodStar;
        private int evaluationCount;
        private int collect;
        private int salenum;
        /**
         * Stored only; nothing here orders the data list by it.
         */
        private int sort;
        /**
         * Null until setExplain; its type is GoodsListBean.DataDTO.ExplainDTO, not BannerBean's
         * nested type of the same shape.
         */
        private ExplainDTO explain;
        private Object remarks;
        private String appexpId;
        /**
         * The accessors isIsNewRecord and setIsNewRecord give this field the JavaBean property
         * name isNewRecord.
         */
        private boolean isNewRecord;
        /**
         * pageApp is an Object; pageNo, pageSize and pageLimit below are ints defaulting to 0 and
         * are not tied to the list size.
         */
        private Object pageApp;
        private int pageNo;
        private int pageSize;
        private int pageLimit;
        /**
         * Boxed Boolean, so it starts as null rather than false. Boolean.TRUE.equals(getSelect())
         * yields false for null, whereas using getSelect() directly in a condition unboxes it and
         * throws NullPointerException.
         */
        private Boolean select;

        public String getId() {
            return id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getDescription() {
            return description;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public int getLimitedCount() {
            return limitedCount;
        }

        public String getState() {
            return state;
        }

        /**
         * Returns the stored text unparsed, so formatting or arithmetic is up to the caller.
         */
        public String getPrice() {
            return price;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getName() {
            return name;
        }

        public String getJingle() {
            return jingle;
        }

        public int getUnit() {
            return unit;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getOldPrice() {
            return oldPrice;
        }

        public int getEvaluationGoodStar() {
            return evaluationGoodStar;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public int getCollect() {
            return collect;
        }

        public int getSalenum() {
            return salenum;
        }

        public int getSort() {
            return sort;
        }

        public ExplainDTO getExplain() {
            return explain;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getAppexpId() {
            return appexpId;
        }

        /**
         * The doubled is prefix keeps the property name isNewRecord under JavaBean boolean getter
         * rules.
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

        /**
         * May return null; see the field for a null-safe test.
         */
        public Boolean getSelect() {
            return select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public void setLimitedCount(int limitedCount) {
            this.limitedCount = limitedCount;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Accepts any text or null; no numeric format check runs, so a bad value only surfaces
         * when a reader parses it.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setJingle(String jingle) {
            this.jingle = jingle;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        /**
         * Takes any double, including negative values or NaN; no range is enforced.
         */
        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setEvaluationGoodStar(int evaluationGoodStar) {
            this.evaluationGoodStar = evaluationGoodStar;
        }

        public void setEvaluationCount(int evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setSalenum(int salenum) {
            this.salenum = salenum;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Stores the given reference, so the nested object is shared with the caller rather than
         * copied.
         */
        public void setExplain(ExplainDTO explain) {
            this.explain = explain;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setAppexpId(String appexpId) {
            this.appexpId = appexpId;
        }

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
         * Accepts null, which puts the entry back into the unset state.
         */
        public void setSelect(Boolean select) {
            this.select = select;
        }

        /**
         * Nested details for a goods entry, laid out field for field like
         * BannerBean.DataDTO.ExplainDTO but a separate class. Apart from the String id and name,
         * the int paging fields and the boolean isNewRecord, every field is an Object returned
         * exactly as set.
         */
        public static class ExplainDTO {

            private String id;
            private Object createDate;
            private Object updateDate;
            private String name;
            /**
             * token and the Object fields after it carry no type information, so a reader must
             * check the runtime type before casting.
             */
            private Object token;
            private Object appId;
            private Object appSecrect;
            private Object remarks;
            private Object indexShow;
            /**
             * An Object here, unlike the int sort on the enclosing entry.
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
             * Paging ints defaulting to 0, as on the enclosing entry.
             */
            private int pageNo;
            private int pageSize;
            private int pageLimit;
            /**
             * Its accessors isIsNewRecord and setIsNewRecord keep the property name isNewRecord.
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
             * Sets only this flag; no other field is touched.
             */
            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }
        }
    }
}
