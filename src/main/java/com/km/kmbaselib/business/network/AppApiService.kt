/*
 * Declares the app's HTTP endpoints as one Retrofit interface, covering login and captcha checks,
 * catalogue and search queries, the cart, order and payment steps, favourites, gifts, in-app
 * letters and member services. Most methods are suspend functions that return a response wrapper
 * typed with the payload bean, and a few return RxJava Observables instead. Each request either
 * carries a Domain-Name header naming a host key (guotai, base, authlogin, huiyuan, huiyuan_yinle,
 * guotaiother, httpotherurl) or takes its full address from an @Url argument. Per the existing
 * notes, a direct purchase still goes addGoodsToShopCart, then submitShopCart, then submitOrder,
 * then a pay call, then a result check such as checkAlipayResult or checkPayReuslt.
 */
package com.km.kmbaselib.business.network

import com.km.kmbaselib.business.bean.AreaBean
import com.km.kmbaselib.business.bean.CardInfoBean
import com.km.kmbaselib.business.bean.CollectionBean
import com.km.kmbaselib.business.bean.CollectionData
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.ComposerBean
import com.km.kmbaselib.business.bean.DataListBean
import com.km.kmbaselib.business.bean.ExchangeDataBeen
import com.km.kmbaselib.business.bean.IsHaveService
import com.km.kmbaselib.business.bean.MediaBean
import com.km.kmbaselib.business.bean.MusicCategoryBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicPackageCategoryBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NavgationListBean
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.PayBackBean
import com.km.kmbaselib.business.bean.RecommendHeadBean
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.bean.SearchResultTypeBean
import com.km.kmbaselib.business.bean.ShopCarBean
import com.km.kmbaselib.business.bean.StationLetterBean
import com.km.kmbaselib.business.bean.SubmitShopCartBean
import com.km.kmbaselib.business.bean.UploadImgBean
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.bean.UserinfoBean
import com.km.kmbaselib.business.bean.WelfareBean
import com.km.kmbaselib.business.bean.data.GuDianBean
import com.km.kmbaselib.business.bean.data.SlideBlockCheckData
import com.km.kmbaselib.business.bean.data.SlideBlockData
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MemberVideoAuthData
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.http.BaseResponse
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppApiService {

    /**
     * 极光一键登录自动注册、登录
     */
    @FormUrlEncoded
    @POST
    suspend fun quickLogin(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): Response<String>

    /**
     * QQ登录
     */
    @FormUrlEncoded
    @POST
    suspend fun qqLogin(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): Response<BaseResponseGuotai<Any>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST
    suspend fun weiXinLogin(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): Response<BaseResponseGuotai<Any>>

    /**
     * 微博登录
     */
    @FormUrlEncoded
    @POST
    suspend fun sinaLogin(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): Response<BaseResponseGuotai<Any>>

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST
    suspend fun bindPhone(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>,
        @Header("Cookie") cookie: String
    ): BaseResponseGuotai<Any>

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST
    suspend fun sendSmsCode(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): BaseResponseGuotai<String>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST
    suspend fun resetPassword(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): BaseResponseGuotai<Any>

    /**
     * 自动登录
     */
    @GET("api/user/autoLogin")
    @Headers("Domain-Name:guotai")
    suspend fun autoLogin(
    ): BaseResponseGuotai<UserinfoBean>


    /**
     * 新闻导航栏
     */
    @GET("api/navigation/{application}/{channel}/{version}/{code}")
    @Headers("Domain-Name:base")
    suspend fun getNavigationByType(
        @Path("application") application: String,
        @Path("channel") channel: String,
        @Path("version") version: String,
        @Path("code") code: String
    ): BaseResponse<NavgationListBean>

    /**
     * 页面信息
     */
    @GET("api/page/{client}/{channel}/{version}/{pageId}")
    @Headers("Domain-Name:base")
    suspend fun getLiveBannerById(
        @Path("client") client: String,
        @Path("channel") channel: String,
        @Path("version") version: String,
        @Path("pageId") pageId: String
    ): BaseResponse<PageBean>

    /**
     * 页面信息
     */
    @GET("api/page/{application}/{channel}/{version}/{templateId}")
    @Headers("Domain-Name:base")
    suspend fun getTemplateById(
        @Path("application") application: String,
        @Path("channel") channel: String,
        @Path("version") version: String,
        @Path("templateId") templateId: String
    ): BaseResponse<PageBean>

    /**
     *获取视频详情
     */
    @GET("api/getVideoPageDetail")
    @Headers("Domain-Name:base")
    suspend fun getVideoPageDetail(
        @Query("videoGuid") videoGuid: String,
        @Query("videoSetContentId") videoSetContentId: String
    ): BaseResponse<MediaBean>

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @Headers("Domain-Name:base")
    @POST("?")
    suspend fun checkUpdate(
        @Field("service") service: String,
        @Field("debug") debug: Boolean,
        @Field("version") version: String,
        @Field("type") type: String
    ): BaseResponse<Any>

    /**
     * 获取个人数据
     */
    @GET("openapi/v2/user/info")
    @Headers("Domain-Name:authlogin")
    suspend fun getUserInfoData(): BaseResponseGuotai<NewUserInfoModel>

    /**
     * 获取热门音乐包列表：
     * startNo(int)：
     * endNo(int)
     */
    @GET("api/goods/getMusicPackageList")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicPackageList(
        @Query("keyword") keyword: String,
        @Query("ownCategoryId") ownCategoryId: String,
        @Query("dataSort") dataSort: String,
        @Query("dataSortAorB") dataSortAorB: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     *获取音乐包详情列表：
     * musicPackageId(int)：音乐包ID
     */
    @GET("api/goods/getMusicPackageInfo")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicPackageInfo(
        @Query("musicPackageId") musicPackageId: String
    ): BaseResponseGuotai<MusicPackageBean>

    /**
     * 推荐音乐包及音乐列表：
     * dataType(int)：5:音乐包6:演出
     * positionType(int)：1:新上架音乐包2:热门音乐包列表3:热门音乐列表4:新上架音乐列表5:推送音乐包6:推送音乐
     * startNo(int)：
     * endNo(int)
     */
    @GET("api/goods/recommend")
    @Headers("Domain-Name:guotai")
    suspend fun recommend(
        @Query("dataType") dataType: String,
        @Query("positionType") positionType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     * 推荐音乐列表
     */
    @GET("api/goods/recommend")
    @Headers("Domain-Name:guotai")
    suspend fun recommendMusic(
        @Query("dataType") dataType: String,
        @Query("positionType") positionType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>

    /**
     * 大师新作
     */
    @GET("api/goods/composerList")
    @Headers("Domain-Name:guotai")
    suspend fun composerList(
    ): BaseResponseGuotai<ArrayList<ComposerBean>>

    /**
     * 热推音乐
     */
    @GET("api/goods/recommendHead")
    @Headers("Domain-Name:guotai")
    suspend fun recommendHead(
    ): BaseResponseGuotai<ArrayList<RecommendHeadBean>>

    /**
     * 热销专场音乐包：
     * dataType(int)：5:音乐包6:演出
     * dataSort(string)：3:按热度排序4:按新上架排序
     * dataSortAorB(string)：0:排序1:根据条件进行升序2:根据条件进行降序
     * startNo(int)：
     * endNo(int)
     */
    @GET("api/goods/salePromotion")
    @Headers("Domain-Name:guotai")
    suspend fun salePromotion(
        @Query("dataType") dataType: String,
        @Query("dataSort") dataSort: String,
        @Query("dataSortAorB") dataSortAorB: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     * 查询当前列表
     * dataType(int)：下拉列表的id
     */
    @GET("api/user/queryCollection")
    @Headers("Domain-Name:guotai")
    suspend fun queryCollection(
        @Query("dataType") dataType: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>

    /**
     * 获取购物车视图
     */
    @GET("api/user/queryShopCart")
    @Headers("Domain-Name:guotai")
    suspend fun queryShopCart(
    ): BaseResponseGuotai<ShopCarBean>

    /**
     * 将商品加入购物车
     * dataType(int)：1单曲，2专辑，3演出，5音乐包，10单曲购买 20专辑购买 30演出购买(直接购买的状态也要先加入购物车)
     * dataId(int)：单品id
     */
    @GET("api/user/addGoodsToShopCart")
    @Headers("Domain-Name:guotai")
    suspend fun addGoodsToShopCart(
        @Query("dataType") dataType: String,
        @Query("dataId") dataId: String
    ): BaseResponseGuotai<Any>


    /**
     * 1.将商品从购物车里删除
     * 2.清空购物车
     * contentList(JSONObject)：内容集合，如果不为空，则按照内容信息删除指定的表内容
     * 单品id【数组形式存储】,如果倒序输出为空时全部删除
     */
    @GET("api/user/delGoodsFormShopCart")
    @Headers("Domain-Name:guotai")
    suspend fun delGoodsFormShopCart(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>


    /**
     * 提交购物车,直接购买,都要先将单品加入购物车，提交现有购物车，走订单步骤流程，兼容接口
     * contentList(JSONObject)：内容集合，不能为空，按照内容信息提交指定的商品到订单库
     * 单品id【数组形式存储】
     * 创建订单号，返回订单id，订单号，状态；状态为0-提交成功，1-提交失败
     */
    @GET("api/user/submitShopCart")
    @Headers("Domain-Name:guotai")
    suspend fun submitShopCart(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<SubmitShopCartBean>

    /**
     * 提交订单
     * orderId(int)：bc_order 中id
     * orderNo(int)：订单号
     */
    @GET("api/user/submitOrder/v2")
    @Headers("Domain-Name:guotai")
    suspend fun submitOrder(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String
    ): BaseResponseGuotai<OrderBean>

    /**
     * 提交赠礼订单
     * orderId(int)：订单id
     * orderNo(int)：订单号
     */
    @GET("api/user/submitGiftMusic")
    @Headers("Domain-Name:guotai")
    suspend fun submitGiftMusic(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String
    ): BaseResponseGuotai<OrderBean>

    /**
     * 查询当前订单列表
     * startNo(int)：
     * endNo(int)：
     */
    @GET("api/user/orderList/v2")
    @Headers("Domain-Name:guotai")
    suspend fun orderList(
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String,
        @Query("isPay") isPay: String
    ): BaseResponseGuotai<DataListBean<OrderBean>>

    /**
     * 查询订单详情
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * orderType:1单买 2包买
     */
    @GET("api/user/orderInfo")
    @Headers("Domain-Name:guotai")
    suspend fun orderInfo(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("orderType") orderType: String
    ): BaseResponseGuotai<OrderBean>

    /**
     * 删除订单
     * contentList(JSONObject)：内容集合，如果不为空，则按照内容信息删除指定的订单ID
     */
    @GET("api/user/delOrderInfo")
    @Headers("Domain-Name:guotai")
    suspend fun delOrderInfo(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 支付宝支付
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/pay/alipay")
    @Headers("Domain-Name:guotai")
    suspend fun alipay(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("payChannel") payChannel: String
    ): BaseResponseGuotai<PayBackBean>

    /**
     * 支付宝支付新
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/new/pay/alipay")
    @Headers("Domain-Name:guotai")
    suspend fun alipayNew(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("payChannel") payChannel: String
    ): BaseResponseGuotai<PayBackBean>

    /**
     * 查询支付宝是否支付成功
     * orderId(int)：订单id
     */
    @GET("api/user/checkAlipayResult")
    @Headers("Domain-Name:guotai")
    suspend fun checkAlipayResult(
        @Query("orderId") orderId: String
    ): BaseResponseGuotai<PayBackBean>

    /**
     * 微信支付
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/pay/wx/app")
    @Headers("Domain-Name:guotai")
    suspend fun wxPay(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("payChannel") payChannel: String
    ): BaseResponseGuotai<PayBackBean>

    /**
     * 获取微信支付结果
     * orderId(int)：订单id
     */
    @GET("api/pay/checkPayReuslt")
    @Headers("Domain-Name:guotai")
    suspend fun checkPayReuslt(
        @Query("orderId") orderId: String
    ): BaseResponseGuotai<PayBackBean>


    /**
     * 会员卡支付
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/pay/payByCard")
    @Headers("Domain-Name:guotai")
    suspend fun payByCard(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("cardNo") cardNo: String,
        @Query("cardPwd") cardPwd: String,
        @Query("payChannel") payChannel: String
    ): BaseResponseGuotai<Any>

    /**
     * 会员卡支付0元
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/pay/payByCard0")
    @Headers("Domain-Name:guotai")
    suspend fun payByCard0(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("cardNo") cardNo: String,
        @Query("cardPwd") cardPwd: String,
        @Query("payChannel") payChannel: String,
        @Query("cardType") cardType: String
    ): BaseResponseGuotai<Any>

    /**
     * 会员卡支付新
     * orderId(int)：订单id
     * orderNo(int)：订单号
     * price：价格；商户网站唯一订单号
     * payChannel：支付接口
     */
    @GET("api/new/pay/payByCard")
    @Headers("Domain-Name:guotai")
    suspend fun payByCardNew(
        @Query("orderId") orderId: String,
        @Query("orderNo") orderNo: String,
        @Query("price") price: String,
        @Query("cardNo") cardNo: String,
        @Query("cardPwd") cardPwd: String,
        @Query("payChannel") payChannel: String
    ): BaseResponseGuotai<Any>

    /**
     * 获取音乐列表：
     * 第一页获取order、营销集合、顶部轮播图等
     * keyword：如果用户输入了珍珠豆腐计，就输入珍珠豆腐记
     * musicCategoryId：音乐分类
     * composerId：作曲家id
     * dataSort：1.按上传音频时间排序：upload_time2.按音乐名称排序：music_name
     * dataSortAorB：0:排序1:根据条件进行升序2:根据条件进行降序
     * startNo(int)：
     * endNo(int)：
     */
    @GET("api/goods/getMusicList")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicList(
        @Query("keyword") keyword: String,
        @Query("musicCategoryId") musicCategoryId: String,
        @Query("composerId") composerId: String,
        @Query("dataSort") dataSort: String,
        @Query("dataSortAorB") dataSortAorB: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>


    /**
     * 获取音乐详情：
     * musicId(int)：音乐id
     */
    @GET("api/goods/getMusicInfo")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicInfo(
        @Query("musicId") musicId: String
    ): BaseResponseGuotai<MusicBean>

    /**
     * 获取热门音乐列表：
     * dataType：数据类型
     * startNo(int)：
     * endNo(int)
     */
    @GET("api/goods/getHotMusic")
    @Headers("Domain-Name:guotai")
    suspend fun getHotMusic(
        @Query("dataType") dataType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>

    /**
     * 获取新上架音乐列表：
     * dataType：数据类型
     * startNo(int)：
     * endNo(int)
     */
    @GET("api/goods/getNewMusic")
    @Headers("Domain-Name:guotai")
    suspend fun getNewMusic(
        @Query("dataType") dataType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>


    /**
     *音乐分类：
     *null
     */
    @GET("api/goods/musicCategoryList")
    @Headers("Domain-Name:guotai")
    suspend fun musicCategoryList(
    ): BaseResponseGuotai<ArrayList<MusicCategoryBean>>

    /**
     *音乐包分类：
     *null
     */
    @GET("api/goods/musicPackageCategoryList")
    @Headers("Domain-Name:guotai")
    suspend fun musicPackageCategoryList(
    ): BaseResponseGuotai<ArrayList<MusicPackageCategoryBean>>

    /**
     *音乐包详细列表：返回排好序的列表
     * musicPackageId：音乐包id
     */
    @GET("api/goods/musicPackageDetailList")
    @Headers("Domain-Name:guotai")
    suspend fun musicPackageDetailList(
        @Query("musicPackageId") musicPackageId: String
    ): BaseResponseGuotai<MusicPackageBean>

    /**
     * 新建自建音乐包
     * musicPackageName：音乐包名称
     */
    @GET("api/user/addUserMusicPackage")
    @Headers("Domain-Name:guotai")
    suspend fun addUserMusicPackage(
        @Query("musicPackageName") musicPackageName: String,
        @Query("musicPackageDesc") musicPackageDesc: String,//音乐包描述
        @Query("urlPic") urlPic: String//音乐包封面图片
    ): BaseResponseGuotai<Any>

    /**
     * 将自建音乐包列表中的其中一个音乐包删除，删除中间表和音乐包表
     * musicPackageId：音乐包id
     */
    @GET("api/user/delUserMusicPackage")
    @Headers("Domain-Name:guotai")
    suspend fun delUserMusicPackage(
        @Query("musicPackageId") musicPackageId: String
    ): BaseResponseGuotai<Any>

    /**
     * 用户自建音乐包列表
     */
    @GET("api/user/userMusicPackageList")
    @Headers("Domain-Name:guotai")
    suspend fun userMusicPackageList(
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     * 向音乐包增加音乐
     * musicPackageId：音乐包id
     * musicId：某首音乐id
     */
    @GET("api/user/addUserMusicInstance")
    @Headers("Domain-Name:guotai")
    suspend fun addUserMusicInstance(
        @Query("musicPackageId") musicPackageId: String,
        @Query("musicId") musicId: String
    ): BaseResponseGuotai<Any>


    /**
     * 搜索音乐包：包含关键词的音乐包
     */
    @FormUrlEncoded
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/good/searchMusic")
    suspend fun searchMusicPackage(
        @Field("queryStr") queryStr: String,
        @Field("musicName") musicName: String,
        @Field("musicDesc") musicDesc: String,
        @Field("keyword") keyword: String,
        @Field("composerName") composerName: String,
        @Field("audioNumber") audioNumber: String,
        @Field("startNo") startNo: String,
        @Field("endNo") endNo: String,
        @Field("dataType") dataType: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     * 搜索音乐：关键词在：音乐名称、音乐描述、音乐关键词、演奏人员中
     */
    @FormUrlEncoded
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/good/searchMusic")
    suspend fun searchMusic(
        @Field("queryStr") queryStr: String,
        @Field("musicName") musicName: String,
        @Field("musicDesc") musicDesc: String,
        @Field("keyword") keyword: String,
        @Field("composerName") composerName: String,
        @Field("audioNumber") audioNumber: String,
        @Field("startNo") startNo: String,
        @Field("endNo") endNo: String,
        @Field("dataType") dataType: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>

    /**
     * 搜索演出类型：关键词在：演出类型名称、演出类型描述中
     */
    @FormUrlEncoded
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/good/searchMusic")
    suspend fun searchMusicService(
        @Field("queryStr") queryStr: String,
        @Field("musicName") musicName: String,
        @Field("musicDesc") musicDesc: String,
        @Field("keyword") keyword: String,
        @Field("composerName") composerName: String,
        @Field("audioNumber") audioNumber: String,
        @Field("startNo") startNo: String,
        @Field("endNo") endNo: String,
        @Field("dataType") dataType: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>>

    /**
     * 1.返回订阅的所有音乐包，查询bc_music_package_order，重复销售的也可以查一下
     */
    @GET("api/user/buyQuery")
    @Headers("Domain-Name:guotai")
    suspend fun buyMusicPackageQuery(
        @Query("dataType") dataType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>>

    /**
     * 1.返回购买的所有音乐服务,废弃
     * 2.返回购买的所有单曲的内容
     */
    @GET("api/user/buyQuery")
    @Headers("Domain-Name:guotai")
    suspend fun buyMusicQuery(
        @Query("dataType") dataType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>>

    /**
     * 1.返回购买的所有音乐服务
     */
    @GET("api/user/buyQuery")
    @Headers("Domain-Name:guotai")
    suspend fun buyServiceQuery(
        @Query("dataType") dataType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>>

    /**
     * 查询服务范围
     */
    @GET("api/column/authority")
    @Headers("Domain-Name:guotai")
    suspend fun authority(
        @Query("columnId") columnId: String,
        @Query("userId") userId: String
    ): BaseResponseGuotai<Int>


    /**
     * 获取专栏详情
     */
    @GET("api/column/detail")
    @Headers("Domain-Name:guotai")
    suspend fun getColumndetail(
        @Query("columnId") columnId: String
    ): BaseResponseGuotai<ColumnBean>

    /**
     * Fetches column details from the huiyuan_yinle host and decodes them with BaseResponse,
     * whereas getColumndetail reads the same bean from the guotai host through BaseResponseGuotai,
     * so callers must unwrap the two differently. serviceId is a Kotlin default argument, so
     * callers that omit it send "chncpa". The composer, category, package-category and music-info
     * calls on this host use the same default.
     */
    @GET("Theater/getColumnInfo")
    @Headers("Domain-Name:huiyuan_yinle")
    suspend fun getColumnInfoDetalis(
        @Query("columnId") columnId: String,
        @Query("serviceId") serviceId: String = "chncpa"
    ): BaseResponse<ColumnBean>

    /**
     * 获取专栏子列表
     */
    @GET("api/column/list")
    @Headers("Domain-Name:guotai")
    suspend fun getColumndelist(
        @Query("columnType") columnType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>>

    /**
     * 已购买的专栏
     */
    @GET("api/column/purchased")
    @Headers("Domain-Name:guotai")
    suspend fun purchased(
        @Query("columnType") columnType: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<ColumnBean>>


    /**
     * 收藏音乐，演出集合
     * contentList(JSONObject)：内容集合，如果不为空，则按照内容信息收藏
     * 单品id【数组形式存储】
     */
    @GET("api/goods/batchCollection")
    @Headers("Domain-Name:guotai")
    suspend fun batchCollection(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 删除收藏
     * contentList(JSONObject)：内容集合
     */
    @GET("api/user/delCollection")
    @Headers("Domain-Name:guotai")
    suspend fun delCollection(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 获取会员卡信息
     */
    @GET("api/pay/cardInfo")
    @Headers("Domain-Name:guotai")
    suspend fun cardInfo(
        @Query("cardNo") cardNo: String,
        @Query("cardPwd") cardPwd: String
    ): BaseResponseGuotai<CardInfoBean>

    /**
     * 获取音乐服务列表
     */
    @GET("api/goods/getMusicServiceList")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicServiceList(
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>>

    /**
     * 获取音乐服务详情列表：
     * serviceId(int)：音乐服务ID
     */
    @GET("api/goods/getMusicServiceInfo")
    @Headers("Domain-Name:guotai")
    suspend fun getMusicServiceInfo(
        @Query("serviceId") serviceId: String
    ): BaseResponseGuotai<MusicServiceBean>

    /**
     * 获取公益地址
     */
    @GET("/service/ncpastore_hyzx_search.php")
    @Headers("Domain-Name:guotaiother")
    fun getHuiYuanZhuangData(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * 歌单搜索
     */
    @GET("sapi/clmusic/playlist_search.php")
    @Headers("Domain-Name:guotaiother")
    fun playlist_search(
        @Query("column") column: String,
        @Query("page") page: String,
        @Query("num") num: String,
        @Query("type") type: String,
        @Query("theme") theme: String,
        @Query("year") year: String,
        @Query("format") format: String,
        @Query("funname") funname: String
    ): Observable<BaseResponseOther<List<SearchResultBean>>>

    /**
     * 移动端搜索
     */
    @GET("sapi/clmusic/search_mobile.php")
    @Headers("Domain-Name:guotaiother")
    fun search_mobile(
        @Query("text") text: String,
        @Query("page") page: String,
        @Query("num") num: String,
        @Query("sort") sort: String,
        @Query("drtype") drtype: String,
        @Query("column") column: String,
        @Query("category") category: String,
        @Query("pubtype") pubtype: String,
        @Query("sub_column") sub_column: String,
        @Query("highlight") highlight: String,
        @Query("format") format: String,
        @Query("funname") funname: String,
        @Query("searchtype") searchtype: String,
        @Query("yinyuechong") yinyuechong: String
    ): Observable<BaseResponseOther<List<SearchResultBean>>>

    /**
     * 根据地址下载文件
     */
    @GET
    @Headers("Domain-Name:httpotherurl")
    fun downFileByUrl(@Url url: String): Observable<ResponseBody>

    /**
     * 根据地址获取HLS内容
     */
    @GET
    fun getHLS(@Url url: String): Observable<ResponseBody>

    /**
     * 会员卡签名
     */
    @GET
    suspend fun isAuth(
        @Url url: String,
        @Header("Cookie") cookie: String,
        @Query("appid") appid: String = ConstantUtils.ANDROID_APP_ID,
        @Query("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): BaseResponseGuotai<String>


    /**
     *  获取动态验证入参
     */
    @GET
    suspend fun getDynamicCaptchaData(
        @Url url: String,
        @Query("appid") appid: String = ConstantUtils.ANDROID_APP_ID,
        @Query("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): BaseResponseGuotai<SlideBlockData>

    /**
     *  提交后的校验
     */
    @FormUrlEncoded
    @POST
    suspend fun postSlideBlockCheck(
        @Url url: String,
        @FieldMap paramsMap: Map<String, String>
    ): BaseResponseGuotai<SlideBlockCheckData>

    /**
     * 校验成功，后，校验ticket
     */
    @GET
    suspend fun getTicket(
        @Url url: String,
        @Header("Cookie") cookie: String,
        @Query("appid") appid: String = ConstantUtils.ANDROID_APP_ID,
        @Query("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): BaseResponseGuotai<String>

    /**
     * 返回用户信息
     */
    @GET
    suspend fun getUserInfoByTicket(
        @Url url: String,
        @Query("ticket") ticket: String,
        @Query("appid") appid: String = ConstantUtils.ANDROID_APP_ID,
        @Query("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): BaseResponseGuotai<UserInfoByTicket>

    /**
     * 退出登录
     */
    @GET
    @Headers("Domain-Name:authlogin")
    suspend fun logout(
        @Url url: String,
        @Query("appid") appid: String = ConstantUtils.ANDROID_APP_ID,
        @Query("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): BaseResponseGuotai<Any>

    /**
     * 判断该音乐包是否购买了该音乐
     */
    @GET("api/check/checkIsBuy")
    @Headers("Domain-Name:guotai")
    suspend fun checkIsBuy(
        @Query("cert") cert: String
    ): BaseResponseGuotai<Any>

    /**
     * 添加喜欢
     */
    @Headers("Domain-Name:authlogin")
    @FormUrlEncoded
    @POST("openapi/v2/collect/add")
    suspend fun addCollectionGlobal(
        @Field("source_type") sourceType: String,
        @Field("source_id") sourceId: String,
        @Field("source_title") sourceTitle: String,
        @Field("source_desc") sourceDesc: String,
        @Field("source_logo") sourceLogo: String,
        @Field("source_url") sourceUrl: String,
        @Field("appid") appid: String = ConstantUtils.ANDROID_APP_ID
    ): BaseResponseGuotai<CollectionStatusBean>

    /**
     * 获取本地喜欢接口
     */
    @POST("cmos-facade-server/api/djy/good/recommend")
    @Headers("Domain-Name:huiyuan")
    suspend fun recommendMusic(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicBean>>

    /**
     * 获取收藏列表
     */
    @GET("openapi/v2/collect/query")
    @Headers("Domain-Name:authlogin")
    suspend fun getCollectQuery(
        @Query("page_no") page_no: String,
        @Query("page_size") page_size: String,
        @Query("category") category: String
    ): BaseResponseGuotai<CollectionData>


    /**
     * 获取音乐列表
     */
    @POST("cmos-facade-server/api/goods/getMusicList")
    @Headers("Domain-Name:huiyuan")
    suspend fun getNewMusicList(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicBean>>

    /**
     * 获取音乐会列表
     */
    @POST("cmos-facade-server/api/djy/column/list")
    @Headers("Domain-Name:huiyuan")
    suspend fun getNewColumndelist(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicServiceBeanNew>>


    /**
     * 获取个人购买的演出，针对包月和包年的不可下载
     */
    @POST("cmos-facade-server/api/memberBuy/getBuyList")
    @Headers("Domain-Name:huiyuan")
    suspend fun getNewMemberByList(
        @Body body: RequestBody
    ): BaseAuthResponse<NewOrderBean>


    /**
     * 获取喜欢
     */
    @GET("openapi/v2/collect/status")
    @Headers("Domain-Name:authlogin")
    suspend fun getCollectionStatus(
        @Query("source_id") sourceId: String
    ): BaseResponseGuotai<CollectionStatusBean>

    /**
     * 取消喜欢
     */
    @FormUrlEncoded
    @Headers("Domain-Name:authlogin", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("openapi/v2/collect/del/single")
    suspend fun cancleCollection(
        @Field("id") collectionId: String,
        @Field("appid") appid: String = ConstantUtils.ANDROID_APP_ID
    ): BaseResponseGuotai<Any>

    /**
     * 批量删除收藏
     */
    @GET("openapi/v2/collect/del/multiple")
    @Headers("Domain-Name:authlogin", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun clearBatchCollect(
        @Query("id") collectionIds: String,
        @Query("category") category: String?
    ): BaseResponseGuotai<Any>

    /**
     * 清空收藏音乐
     */
    @GET("openapi/v2/collect/clean")
    @Headers("Domain-Name:authlogin")
    suspend fun getCleanCateGoryData(
        @Query("category") category: String
    ): BaseResponseGuotai<Any>

    /**
     * 根据喜欢类型，返回对应的收藏集合
     */
    @GET("api/global/collect/list")
    @Headers("Domain-Name:guotai")
    suspend fun getCollectList(
        @Query("sourceCategory") sourceCategory: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<CollectionBean>>


    /**
     * 根据喜欢id，获取喜欢状态
     */
    @FormUrlEncoded
    @POST("api/global/collect/status")
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun getCollectionStatus(
        @Field("sourceType") sourceType: String,
        @Field("sourceId") sourceId: String
    ): BaseResponseGuotai<CollectionStatusBean>

    /**
     * 根据喜欢类型，清空对应的收藏集合
     */
    @GET("api/global/collect/clear")
    @Headers("Domain-Name:guotai")
    suspend fun clearCollect(
        @Query("sourceCategory") sourceCategory: String
    ): BaseResponseGuotai<Any>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/user/logon")
    @Headers("Domain-Name:guotai")
    suspend fun userLogin(
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): BaseResponseGuotai<UserinfoBean>

    /**
     * 一键登录
     * mobile:电话号码
     * password:密码
     * message:验证码
     */
    @FormUrlEncoded
    @POST("api/user/bindingMobile")
    @Headers("Domain-Name:guotai")
    suspend fun bindingMobile(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("message") message: String
    ): BaseResponseGuotai<UserinfoBean>

    /**
     * 校验手机号是否已注册
     * mobile:电话号码
     */
    @GET("api/user/checkPhoneIsRegister")
    @Headers("Domain-Name:guotai")
    suspend fun checkPhoneIsRegister(
        @Query("mobile") mobile: String
    ): BaseResponseGuotai<Any>

    /**
     * 注册
     * mobile:电话号码
     * password:密码
     * message:验证码
     */
    @FormUrlEncoded
    @POST("api/user/register")
    @Headers("Domain-Name:guotai")
    suspend fun userRegister(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("message") message: String
    ): BaseResponseGuotai<Any>


    /**
     * 密码初始化
     */
    @FormUrlEncoded
    @POST("api/user/password/init")
    @Headers("Domain-Name:guotai")
    suspend fun initPassword(
        @Field("password") password: String
    ): BaseResponseGuotai<Any>

    /**
     * 找回密码
     * mobile:电话号码
     * password:密码
     * message:验证码
     */
    @FormUrlEncoded
    @POST("api/user/findPassword")
    @Headers("Domain-Name:guotai")
    suspend fun findPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("message") message: String
    ): BaseResponseGuotai<Any>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/user/modifyPassword")
    @Headers("Domain-Name:guotai")
    suspend fun modifyPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): BaseResponseGuotai<Any>


    /**
     * 获取短信验证
     * mobile:电话号码
     * authType :[1:注册，2:密码重置，3:快捷登录，4:密码设置]
     */
    @GET("api/comm/sms")
    @Headers("Domain-Name:guotai")
    suspend fun getSmsCode(
        @Query("mobile") mobile: String,
        @Query("authType") authType: String
    ): BaseResponseGuotai<Any>

    /**
     * 验证短信
     * mobile:电话号码
     * authType :[2:密码重置，3:快捷登录]
     * message:验证码
     */
    @GET("api/user/sms/verify")
    @Headers("Domain-Name:guotai")
    suspend fun verifySmsCode(
        @Query("mobile") mobile: String,
        @Query("authType") authType: String,
        @Query("message") message: String
    ): BaseResponseGuotai<UserinfoBean>

    /**
     * 获取用户个人信息
     */
    @GET("api/user/getUserInfo")
    @Headers("Domain-Name:guotai")
    suspend fun getUserInfo(
    ): BaseResponseGuotai<UserinfoBean>

    /**
     * 获取用户是否有服务
     */
    @GET("api/user/getUserService")
    @Headers("Domain-Name:guotai")
    suspend fun getUserService(
    ): BaseResponseGuotai<IsHaveService>


    /**
     * 修改用户昵称等数据
     * nickName：昵称
     * urlPhoto:用户头像
     */
    @FormUrlEncoded
    @POST("api/user/editUserInfo")
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun editUserInfo(
        @Field("nickName") nickName: String,
        @Field("urlPhoto") urlPhoto: String
    ): BaseResponseGuotai<Any>

    /**
     * 包天、包月、普通的
     * dataType:数据类型，musicPackage专辑 music单曲value1:
     * 否自动续费，0，1
     * value2:
     * 业务编码musicPackage，普通专辑，会员包月专辑 81，会员包天专辑 82，会员包年alumn 83，普通单曲 2008，会员包月单曲 2006，会员包天单曲 2007
     * dataId:包天、包月、货币ID，例如包天单曲就是ID
     */
    @GET("api/user/immediatelyBuy")
    @Headers("Domain-Name:guotai")
    suspend fun immediatelyBuy(
        @Query("dataType") dataType: String,
        @Query("dataId") dataId: String
    ): BaseResponseGuotai<OrderBean>

    /**
     * 上传文件
     */
    @Headers("Domain-Name:guotai")
    @Multipart
    @POST("api/comm/uploadImg")
    @Streaming
    suspend fun uploadHead(@Part img: MultipartBody.Part): BaseResponseGuotai<UploadImgBean>


    /**
     * 用户力荐
     * mobile	好友电话
     * dataType	类型
     * dataId	单品id
     * giftName	赠言
     */
    @FormUrlEncoded
    @POST("api/user/userGiftMusic")
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun userGiftMusic(
        @Field("mobile") mobile: String,
        @Field("dataType") dataType: String,
        @Field("dataId") dataId: String,
        @Field("giftName") giftName: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     * 批量赠礼，兼容单个赠礼
     * contentList	JSONObject	可不带此参数	内容集合，音乐赠礼；如果为空，如果为空不执行任何操作；需提交的参数：
     */
    @GET("api/user/batchGift")
    @Headers("Domain-Name:guotai")
    suspend fun batchGift(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 私人订制
     * mobile:	手机号
     * userGiftId	赠送人id
     * giftName	赠言
     */
    @FormUrlEncoded
    @POST("api/user/secondGiftMusic")
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun secondGiftMusic(
        @Field("mobile") mobile: String,
        @Field("userGiftId") userGiftId: String,
        @Field("giftName") giftName: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     *edit编辑音乐列表
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     * mobile:接收者电话
     * giftName:赠言
     */
    @FormUrlEncoded
    @POST("api/user/editGiftMusic")
    @Headers("Domain-Name:guotai", "Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun editGiftMusic(
        @Field("mobile") mobile: String,
        @Field("userGiftId") userGiftId: String,
        @Field("giftName") giftName: String,
        @Field("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     *再次赠送音乐
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     */
    @GET("api/sms/sendGiftMessage")
    @Headers("Domain-Name:guotai")
    suspend fun sendGiftMessage(
        @Query("userGiftId") userGiftId: String,
        @Query("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     * 拒绝接收赠礼
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     */
    @GET("api/user/refuseGiftInfo")
    @Headers("Domain-Name:guotai")
    suspend fun refuseGiftInfo(
        @Query("userGiftId") userGiftId: String,
        @Query("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean>


    /**
     * 返回收发人
     * giftStatus（-1：赠礼音乐包全部，1：待受礼音乐包，2:拒绝受礼音乐包，3：已接收礼音乐包；4：已赠送礼音乐）
     */
    @GET("api/user/giftRecordList")
    @Headers("Domain-Name:guotai")
    suspend fun giftRecordList(
        @Query("giftStatus") giftStatus: String
    ): BaseResponseGuotai<ArrayList<UserGiftMusicBean>>

    /**
     * 返回收发人
     * giftStatus（-1：赠礼音乐包全部，1：待受礼音乐包，2:拒绝受礼音乐包，3：已接收礼音乐包；4：已赠送礼音乐包）
     */
    @GET("api/user/acceptGiftList")
    @Headers("Domain-Name:guotai")
    suspend fun acceptGiftList(
        @Query("giftStatus") giftStatus: String
    ): BaseResponseGuotai<ArrayList<UserGiftMusicBean>>

    /**
     * 返回力荐信息
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     */
    @GET("api/user/acceptGiftPage")
    @Headers("Domain-Name:guotai")
    suspend fun acceptGiftPage(
        @Query("userGiftId") userGiftId: String,
        @Query("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     * 批量赠礼，兼容单个赠礼
     * contentList	JSONObject	可不带此参数	内容集合,如果为空不执行任何操作；需提交的参数：
     */
    @GET("api/user/batchAcceptGift")
    @Headers("Domain-Name:guotai")
    suspend fun batchAcceptGift(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 返回力荐码
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     */
    @GET("api/user/acceptCodePage")
    @Headers("Domain-Name:guotai")
    suspend fun acceptCodePage(
        @Query("exchangeCode") exchangeCode: String,
        @Query("userGiftId") userGiftId: String,
        @Query("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<Any>

    /**
     * 返回力荐码
     * userGiftId:赠送人id
     * userGiftInstanceId:接收者id
     */
    @GET("api/user/getGiftCode")
    @Headers("Domain-Name:guotai")
    suspend fun getGiftCode(
        @Query("userGiftId") userGiftId: String,
        @Query("userGiftInstanceId") userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean>

    /**
     * 站内信列表
     * dataStatus:-1:代表全部2：代表未读、3：代表已读、4：删除待确认
     * startNo
     * endNo
     */
    @GET("api/user/stationLetterList")
    @Headers("Domain-Name:guotai")
    suspend fun stationLetterList(
        @Query("dataStatus") dataStatus: String,
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<StationLetterBean>>

    /**
     * 站内信内容
     */
    @GET("api/user/stationLetterDetail")
    @Headers("Domain-Name:guotai")
    suspend fun stationLetterDetail(
        @Query("messageAcceptId") messageAcceptId: String,
        @Query("dataStatus") dataStatus: String
    ): BaseResponseGuotai<StationLetterBean>

    /**
     * 删除站内信
     */
    @GET("api/user/delStationLetter")
    @Headers("Domain-Name:guotai")
    suspend fun delStationLetter(
        @Query("contentList") contentList: String
    ): BaseResponseGuotai<Any>

    /**
     * 根据订单查看对应的权益
     */
    @GET("api/user/getWelfareByOrder")
    @Headers("Domain-Name:guotai")
    suspend fun getWelfareByOrder(
        @Query("orderId") orderId: String
    ): BaseResponseGuotai<DataListBean<WelfareBean>>

    /**
     * 查询权益
     */
    @GET("api/user/queryWelfare")
    @Headers("Domain-Name:guotai")
    suspend fun queryWelfare(
        @Query("startNo") startNo: String,
        @Query("endNo") endNo: String
    ): BaseResponseGuotai<DataListBean<WelfareBean>>

    /**
     * 发送权益短信
     */
    @GET("api/user/sendWelfareMessage")
    @Headers("Domain-Name:guotai")
    suspend fun sendWelfareMessage(
        @Query("welfarePackageId") welfarePackageId: String,
        @Query("mobile") mobile: String
    ): BaseResponseGuotai<DataListBean<Any>>

    /**
     * 获取区域
     */
    @GET("api/comm/area")
    @Headers("Domain-Name:guotai")
    suspend fun getAreaData(
    ): BaseResponseGuotai<DataListBean<AreaBean>>

    /**
     * 积分接口
     */
    @POST("cmos-facade-server/api/pay/getBuyGoodsRecordList")
    @Headers("Domain-Name:huiyuan")
    suspend fun getBuyGoodsRecordList(
        @Body body: RequestBody
    ): BaseAuthResponse<NewOrderBean>

    /**
     * 积分兑换列表
     */
    @POST("cmos-facade-server/api/card/myExchange")
    @Headers("Domain-Name:huiyuan")
    suspend fun getExchangeList(
        @Body body: RequestBody
    ): BaseAuthResponse<ExchangeDataBeen>

    /**
     * 出演后权益查询接口
     */
    @POST("cmos-facade-server/api/pay/queryTrade")
    @Headers("Domain-Name:huiyuan")
    suspend fun getApiPayQueryTrade(
        @Body body: RequestBody
    ): BaseAuthResponse<OrderQueryStatusData>

    /**
     * 谷典8rl接口
     */
    @POST("cmos-facade-server/api/card/cancelCard")
    @Headers("Domain-Name:huiyuan")
    suspend fun getCardCancelCardData(
        @Body body: RequestBody
    ): BaseAuthResponse<GuDianBean>

    /**
     * 会员中心查询会员二维码接口
     */
    @POST("cmos-facade-server/api/memberEquity/memberVideoAuth")
    @Headers("Domain-Name:huiyuan")
    fun getMemberEquityVideoAuthLL(
        @Body body: RequestBody
    ): Observable<BaseAuthResponse<MemberVideoAuthData>>


    /**
     * 创建支付宝订单
     */
    @POST("cmos-facade-server/api/pay/payOrder")
    @Headers("Domain-Name:huiyuan")
    suspend fun getPayOrderTypeData(
        @Body body: RequestBody
    ): BaseAuthResponse<PayOrderData>

    /**
     * 用户删除订单
     */
    @POST("cmos-facade-server/api/pay/userDeleteOrder")
    @Headers("Domain-Name:huiyuan")
    suspend fun getUserDeleteOrder(
        @Body body: RequestBody
    ): BaseAuthResponse<Any>

    /**
     * 获取用户信息
     * enterpriseId
     * openid
     * userId
     * appId
     * channel
     */
    @POST("cmos-facade-server/api/memberInfo/memberDetailInfo")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMemberInfoData(
        @Body body: RequestBody
    ): BaseAuthResponse<MemeberInfoDto>

    /*
    * 查询支付结果
    * open_id
    * enterprise_id
    */
    @POST("cmos-facade-server/api/pay/queryPriceByDjy")
    @Headers("Domain-Name:huiyuan")
    suspend fun getQueryPriceData(
        @Body body: RequestBody
    ): BaseAuthResponse<QueryOrderStatus>

    /**
     * 获取充值卡
     * appId
     * channel
     */
    @POST("cmos-facade-server/api/memberEquity/payCardInfoData")
    @Headers("Domain-Name:huiyuan")
    suspend fun getPayCardInfoData(
        @Body body: RequestBody
    ): BaseAuthResponse<ArrayList<HuiYuanData>>

    /**
     * 获取音乐包
     */
    @POST("cmos-facade-server/api/djy/musicPackage/list")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMusicPackageList(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicPackageBean>>

    /**
     * 音乐包详情
     */
    @POST("cmos-facade-server/api/djy/musicPackage/detail")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMusicPackageDetalis(
        @Body body: RequestBody
    ): BaseAuthResponse<MusicPackageBean>

    /**
     * 作曲家列表
     */
    @GET("Theater/composerList")
    @Headers("Domain-Name:huiyuan_yinle")
    suspend fun newComposerList(
        @Query("serviceId") serviceId: String = "chncpa"
    ): BaseResponse<ArrayList<ComposerBean>>

    /**
     * 音乐分类
     */
    @GET("Theater/musicCategoryList")
    @Headers("Domain-Name:huiyuan_yinle")
    suspend fun newmusicCategoryList(
        @Query("serviceId") serviceId: String = "chncpa"
    ): BaseResponse<ArrayList<MusicCategoryBean>>

    /**
     * 音乐包分类
     */
    @GET("Theater/musicPackageCategoryList")
    @Headers("Domain-Name:huiyuan_yinle")
    suspend fun getMusicPackageCategoryList(
        @Query("serviceId") serviceId: String = "chncpa"
    ): BaseResponse<ArrayList<MusicPackageCategoryBean>>

    /**
     * 获取音乐包列表
     */
    @POST("cmos-facade-server/api/djy/good/musicSearch")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMusicPackageBeanData(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicPackageBean>>

    /**
     * 获取音乐会列表
     */
    @POST("cmos-facade-server/api/djy/good/musicSearch")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMusicServiceBeanData(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicServiceBeanNew>>

    /**
     * 获取搜索列表
     */
    @POST("cmos-facade-server/api/djy/good/musicSearch")
    @Headers("Domain-Name:huiyuan")
    suspend fun getMusicSearchData(
        @Body body: RequestBody
    ): BaseAuthResponse<NewDataListBean<MusicBean>>

    /**
     * 获取音乐详情
     */
    @GET("Theater/getMusicInfo")
    @Headers("Domain-Name:huiyuan_yinle")
    suspend fun getMusicInfoData(
        @Query("musicId") musicId: String,
        @Query("serviceId") serviceId: String = "chncpa"
    ): BaseResponse<MusicBean>


    /**
     * 搜索(会员接口)：SearchInfoCommon 请求体
     */
    @POST("cmos-facade-server/api/djy/good/search")
    @Headers("Domain-Name:huiyuan")
    suspend fun postSearch(
        @Body body: RequestBody
    ): BaseAuthResponse<SearchResultTypeBean>

    /**
     * 专栏首页数据
     */
    @GET("api/column/home")
    @Headers("Domain-Name:guotai")
    suspend fun getHomeData(): BaseResponseGuotai<Any>

    /**
     * 举报
     */
    @GET("api/global/report")
    @Headers("Domain-Name:guotai")
    suspend fun remarkNews(
        @Query("sourceType") sourceType: String,
        @Query("sourceId") sourceId: String,
        @Query("sourceTitle") sourceTitle: String,
        @Query("sourceDesc") sourceDesc: String,
        @Query("sourceLogo") sourceLogo: String,
        @Query("sourceUrl") sourceUrl: String
    ): BaseResponseGuotai<String>

    /**
     * 分享
     */
    @GET("api/global/share")
    @Headers("Domain-Name:guotai")
    suspend fun share(
        @Query("sourceType") sourceType: String,
        @Query("sourceId") sourceId: String
    ): BaseResponseGuotai<Any>
}
