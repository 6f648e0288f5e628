/*
 * Declares the app's server calls as a Retrofit interface: every method sends a form-encoded POST
 * whose body fields come from the given map, and returns an RxJava Observable of the reply in the
 * declared bean type. Paths are relative, so they resolve against the base URL of whatever
 * Retrofit instance builds the implementation.
 */
package com.selsaria.tici.data;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainService {

    @FormUrlEncoded
    @POST("web/app/article/u/bannerList")
    Observable<BannerBean> getBanner(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/article/u/protocolList")
    Observable<ProtocolBean> getProtocol(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/u/getapp")
    Observable<AppInfoBean> getApp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/u/validCode")
    Observable<BaseResponse> checkCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/u/sendCode")
    Observable<BaseResponse> sendCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/u/login")
    Observable<LoginBean> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/memberInfo")
    Observable<UserInfoBean> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/mall/generatOrder")
    Observable<OrderBean> createOrder(@FieldMap Map<String, String> map);

    /**
     * Posts to the same path as createOrder and differs only in the bean type the reply is read
     * into, so the caller picks which shape to read.
     */
    @FormUrlEncoded
    @POST("web/app/mall/generatOrder")
    Observable<WxOrderBean> createOrderWx(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/article/addMessage")
    Observable<BaseResponse> addMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/mall/u/goodList")
    Observable<GoodsListBean> goodList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/logout")
    Observable<BaseResponse> logout(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/cancelled")
    Observable<BaseResponse> cancelled(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/member/editInfo")
    Observable<BaseResponse> updateUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("web/app/mv/u/urlParse")
    Observable<UrlParseBean> urlParse(@FieldMap Map<String, String> map);

}
