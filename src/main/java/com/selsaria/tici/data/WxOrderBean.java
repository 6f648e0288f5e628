/*
 * Plain mutable holder for an order response that is mapped from JSON with Gson, as the field
 * annotation on packageX shows. An outer envelope with the same fields as UserInfoBean wraps a
 * DataDTO, which holds an OrderDTO plus a set of string fields kept exactly as received. Getters
 * and setters only read and overwrite fields, so missing JSON keys leave reference fields null and
 * primitives at 0 or false.
 */
package com.selsaria.tici.data;

import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so the implicit no-argument one is what creates instances before
 * any setters run.
 */
public class WxOrderBean {

    /**
     * An int left at 0 when the key is absent, so 0 cannot be told apart from a missing code.
     */
    private int code;
    private String message;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a string as String, a
     * number as Double, an object as a map and an array as a list.
     */
    private Object msg;
    private DataDTO data;
    private int statusCode;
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

    /**
     * Returns false both for an explicit false and for a response with no success key.
     */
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
     * Static nested class that holds the order record and the string fields beside it; each is
     * null when its key is absent.
     */
    public static class DataDTO {

        private OrderDTO order;
        private String appid;
        private String noncestr;
        /**
         * The JSON key is package, which Java forbids as a field name, so this annotation maps
         * that key onto packageX in both directions; renaming the field is safe, but removing the
         * annotation would stop the value from being read.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * Kept as a String, so it is neither parsed nor checked as a number; whatever text arrives
         * is returned as is.
         */
        private String timestamp;

        public OrderDTO getOrder() {
            return order;
        }

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        /**
         * Returns the value of the JSON key package.
         */
        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setOrder(OrderDTO order) {
            this.order = order;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Order record inside DataDTO. Its explain field is typed Object here, while UserInfoBean
         * types its explain field as ExplainDTO, so the two cannot be assigned to each other
         * without conversion.
         */
        public static class OrderDTO {

            private String id;
            private boolean isNewRecord;
            private String appexpId;
            private int orderType;
            private String memberId;
            /**
             * Stored as a binary double, so a decimal amount such as 0.1 is held as the nearest
             * binary fraction; display or comparison of amounts needs explicit rounding.
             */
            private double orderAmount;
            private String paymentType;
            private String addTime;
            /**
             * Holds JSON text as a plain String; nothing here parses it, so callers must parse it
             * themselves to read its contents.
             */
            private String expandJson;
            /**
             * A String, not an enum or int, so any text is accepted and compared by content.
             */
            private String orderState;
            private Object paymentTime;
            private String orderSn;
            private Object qrCodeUrl;
            private Object explain;
            private Object member;
            private Object remarks;
            private String createDate;
            private String updateDate;
            private Object beginDate;
            private Object endDate;
            /**
             * These paging ints default to 0 when their keys are missing.
             */
            private int pageNo;
            private int pageSize;
            private int pageLimit;
            private Object pageApp;
            /**
             * Object-typed, so as with the other Object fields its runtime type depends on the
             * JSON shape received.
             */
            private Object facilityName;

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public String getAppexpId() {
                return appexpId;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getMemberId() {
                return memberId;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getExpandJson() {
                return expandJson;
            }

            public String getOrderState() {
                return orderState;
            }

            public Object getPaymentTime() {
                return paymentTime;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public Object getQrCodeUrl() {
                return qrCodeUrl;
            }

            public Object getExplain() {
                return explain;
            }

            public Object getMember() {
                return member;
            }

            public Object getRemarks() {
                return remarks;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getUpdateDate() {
                return updateDate;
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

            public Object getFacilityName() {
                return facilityName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setAppexpId(String appexpId) {
                this.appexpId = appexpId;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setExpandJson(String expandJson) {
                this.expandJson = expandJson;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public void setPaymentTime(Object paymentTime) {
                this.paymentTime = paymentTime;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public void setQrCodeUrl(Object qrCodeUrl) {
                this.qrCodeUrl = qrCodeUrl;
            }

            public void setExplain(Object explain) {
                this.explain = explain;
            }

            public void setMember(Object member) {
                this.member = member;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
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

            /**
             * Stores the value as given, with no type check, as every setter here does.
             */
            public void setFacilityName(Object facilityName) {
                this.facilityName = facilityName;
            }
        }
    }
}
