package com.selsaria.tici.data;

import e.a.f_2;

import java.util.Map;

import k.w.d_2;
import k.w.e_2;
import k.w.o;

/**
 * Each method sends one string map to the relative path in its annotation and reads the reply into
 * the bean named in its return type.
 */
public interface MainService {

    @e_2
    @o("web/app/article/u/bannerList")
    f_2<BannerBean> getBanner(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/article/u/protocolList")
    f_2<ProtocolBean> getProtocol(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/u/getapp")
    f_2<AppInfoBean> getApp(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/u/validCode")
    f_2<BaseResponse> checkCode(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/u/sendCode")
    f_2<BaseResponse> sendCode(@d_2 Map<String, String> map);

    /**
     * The reply is read into LoginBean, whose data field holds a single user object rather than a
     * list.
     */
    @e_2
    @o("web/app/member/u/login")
    f_2<LoginBean> login(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/memberInfo")
    f_2<UserInfoBean> getUserInfo(@d_2 Map<String, String> map);

    /**
     * createOrder and createOrderWx use the same path and differ only in result type. Which bean
     * the reply is read into depends on which method is called.
     */
    @e_2
    @o("web/app/mall/generatOrder")
    f_2<OrderBean> createOrder(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/mall/generatOrder")
    f_2<WxOrderBean> createOrderWx(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/article/addMessage")
    f_2<BaseResponse> addMessage(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/mall/u/goodList")
    f_2<GoodsListBean> goodList(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/logout")
    f_2<BaseResponse> logout(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/cancelled")
    f_2<BaseResponse> cancelled(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/member/editInfo")
    f_2<BaseResponse> updateUserInfo(@d_2 Map<String, String> map);

    @e_2
    @o("web/app/mv/u/urlParse")
    f_2<UrlParseBean> urlParse(@d_2 Map<String, String> map);

}
