/*
 * Gives view models one object for all of this app's HTTP calls, forwarding each call to the
 * single AppApiService it was built with. Most methods are suspend functions that pass their
 * arguments straight through. Some add fixed values, the app name, the stored channel, the version
 * name or an absolute URL on ConstantUtils.Base_AUTH_URL before forwarding. A few return RxJava
 * Observables instead, so callers subscribe to those rather than calling them from a coroutine.
 * The only state is that service and the lazily created shared instance in the companion object,
 * and no call here depends on another having run first.
 */
package com.km.kmbaselib.business.network

import com.km.kmbaselib.base.viewmodel.BaseModel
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
import com.km.kmbaselib.business.bean.NavgationListBean
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.PayBackBean
import com.km.kmbaselib.business.bean.RecommendHeadBean
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.bean.SearchResultTypeBean
import com.km.kmbaselib.business.bean.ShopCarBean
import com.km.kmbaselib.business.bean.SubmitShopCartBean
import com.km.kmbaselib.business.bean.UploadImgBean
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.bean.UserinfoBean
import com.km.kmbaselib.business.bean.data.GuDianBean
import com.km.kmbaselib.business.bean.data.SlideBlockCheckData
import com.km.kmbaselib.business.bean.data.SlideBlockData
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.http.BaseResponse
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * des:.数据请求统一处理  ViewModel，Repository，APIService
 */
class AppDataRepository private constructor(private val apiService: AppApiService) : BaseModel() {

    /**
     * Public secondary constructor, so code can also build its own repository around a fresh
     * AppNetWorkDataSource and bypass the shared instance in the companion object.
     */
    constructor(dataSource: AppNetWorkDataSource = AppNetWorkDataSource()) : this(dataSource.apiService)

    /**
     * Holds the process-wide shared repository, created on first request and reused afterwards.
     */
    companion object {


        // @Volatile makes a write from one thread visible to threads that read instance outside
        // the synchronized block in getInstance.
        @Volatile
        private var instance: AppDataRepository? = null

        // Double-checked locking: the unlocked check keeps the common path free of locking once
        // the instance exists. The apiService argument is used only on the first successful call;
        // later calls return the existing repository whatever service they pass.
        fun getInstance(apiService: AppApiService): AppDataRepository {
            if (instance == null) {
                synchronized(AppDataRepository::class.java) {
                    // Second check inside the lock, because two threads can both see null at the
                    // first check; only the first to take the lock constructs, and the second then
                    // finds it set.
                    if (instance == null) {
                        instance = AppDataRepository(apiService)
                    }
                }
            }
            // Cannot throw here: both branches above leave instance non-null before this line
            // runs.
            return instance!!
        }

        // Builds a new AppNetWorkDataSource on every call and takes its service, but that service
        // is only used if no shared instance exists yet.
        fun getInstance(): AppDataRepository = getInstance(AppNetWorkDataSource().apiService)
    }

    /**
     * Takes no parameters, so whatever identifies the user has to come from the service layer,
     * such as headers or cookies.
     */
    suspend fun getUserInfoData(): BaseResponseGuotai<NewUserInfoModel> = apiService.getUserInfoData()
    suspend fun getNewMusicCategoryList() = apiService.newmusicCategoryList()

    suspend fun getCardCancelCardData(body: RequestBody): BaseAuthResponse<GuDianBean> =
        apiService.getCardCancelCardData(body)

    /**
     * The body is nullable in the signature, but the !! throws NullPointerException when it is
     * null, so callers must always supply one. The same holds for every other method here that
     * uses !!.
     */
    suspend fun getNewMusicList(body: RequestBody?) = apiService.getNewMusicList(body!!)

    suspend fun getNewComposerList() = apiService.newComposerList()

    suspend fun getMyExchangeList(body: RequestBody): BaseAuthResponse<ExchangeDataBeen> =
        apiService.getExchangeList(body)

    /**
     * Returns the member purchase list as BaseAuthResponse, the wrapper type used by the
     * RequestBody-based member endpoints in this class.
     */
    suspend fun getNewMemberByList(body: RequestBody?): BaseAuthResponse<NewOrderBean> {
        return apiService.getNewMemberByList(body!!);
    }

    suspend fun getQueryPriceData(body: RequestBody?): BaseAuthResponse<QueryOrderStatus> =
        apiService.getQueryPriceData(body!!)

    /**
     * Body-based variant. The recommendMusic method further down takes separate string fields and
     * fills the first one itself.
     */
    suspend fun getRecommendMusic(body: RequestBody?) = apiService.recommendMusic(body!!)

    suspend fun getNewColumndelist(body: RequestBody) = apiService.getNewColumndelist(body)


    /**
     * Overload that takes a prepared RequestBody. The six-string getMusicPackageList further down
     * reaches a different service method, and Kotlin picks between the two by argument types.
     */
    suspend fun getMusicPackageList(body: RequestBody) = apiService.getMusicPackageList(body)


    suspend fun getMusicSearchData(body: RequestBody) = apiService.getMusicSearchData(body)


    suspend fun getMusicPackageBeanData(body: RequestBody) =
        apiService.getMusicPackageBeanData(body)


    suspend fun getMusicServiceBeanData(body: RequestBody) =
        apiService.getMusicServiceBeanData(body)

    /**
     * Not a suspend function, so it can be called outside a coroutine; its return type is whatever
     * the service method declares.
     */
    fun getMemberEquityVideoAuthLL(body: RequestBody?) =
        apiService.getMemberEquityVideoAuthLL(body!!)

    suspend fun getMusicPackageDetalis(body: RequestBody) =
        apiService.getMusicPackageDetalis(body)

    /**
     * Result is the card list wrapped in BaseAuthResponse, with each HuiYuanData element being one
     * card entry.
     */
    suspend fun getPayCardInfoData(body: RequestBody): BaseAuthResponse<ArrayList<HuiYuanData>> =
        apiService.getPayCardInfoData(body)

    suspend fun getMemberInfoData(body: RequestBody) =
        apiService.getMemberInfoData(body)


    //生成订单  (购买会员专区--生成订单）
    fun getHuiYuanZhuangData(map: HashMap<String, Any>?): Observable<ResponseBody> =
        apiService.getHuiYuanZhuangData(map!!)

    //删除用户订单
    suspend fun getUserDeleteOrder(body: RequestBody?) =
        apiService.getUserDeleteOrder(body!!)

    /**
     * Calls the same service method as getUserDeleteOrder but takes a non-null body, so there is
     * no !! and no NullPointerException path.
     */
    suspend fun deleteOrderRequest(body: RequestBody) = apiService.getUserDeleteOrder(body)

    //搜索(会员接口)
    suspend fun postSearch(body: RequestBody): BaseAuthResponse<SearchResultTypeBean> = apiService.postSearch(body)

    //专栏首页数据
    suspend fun getHomeData(): BaseResponseGuotai<Any> = apiService.getHomeData()

    //举报
    suspend fun remarkNews(
        sourceType: String,
        sourceId: String,
        sourceTitle: String,
        sourceDesc: String,
        sourceLogo: String,
        sourceUrl: String
    ): BaseResponseGuotai<String> = apiService.remarkNews(sourceType, sourceId, sourceTitle, sourceDesc, sourceLogo, sourceUrl)

    //分享
    suspend fun share(sourceType: String, sourceId: String): BaseResponseGuotai<Any> = apiService.share(sourceType, sourceId)


    //音乐详情接口
    suspend fun getMusicInfoData(musicId: String?) = apiService.getMusicInfoData(musicId!!)


    /**
     * Fetches the pay-order type data for the order described by the body.
     */
    suspend fun getPayOrderTypeData(body: RequestBody): BaseAuthResponse<PayOrderData> =
        apiService.getPayOrderTypeData(body)

    /**
     * 查询支付状态(未支付，支付成功，支付失败，支付超时)
     */

    suspend fun getApiPayQueryTrade(body: RequestBody?): BaseAuthResponse<OrderQueryStatusData> {
        // Throws NullPointerException before any request when body is null.
        return apiService.getApiPayQueryTrade(body!!);
    }


    //专栏详情接口
    suspend fun getColumnInfoDetalis(columnId: String?): BaseResponse<ColumnBean> {
        // columnId must be non-null at run time even though the parameter allows null, since !!
        // throws otherwise.
        return apiService.getColumnInfoDetalis(columnId!!);
    }


    /**
     * Purchase record list from a caller-built RequestBody.
     */
    suspend fun getBuyGoodsRecordList(body: RequestBody): BaseAuthResponse<NewOrderBean> {
        return apiService.getBuyGoodsRecordList(body);
    }


    //获取版本更新
    suspend fun checkUpdate(): BaseResponse<Any> =
        apiService.checkUpdate(
            "App.Cgi_System.Check_update",
            ConstantUtils.LOG_ENABLE,
            AppUtils.getVersionName(Utils.context) ?: "",
            "2"
        )

    //获取导航栏
    suspend fun getNavigationByType(code: String): BaseResponse<NavgationListBean> =
        apiService.getNavigationByType(
            ConstantUtils.getApplicationName(),
            "androidguanwang",
            ConstantUtils.API_VERSION,
            code
        )


    //获取模板
    suspend fun getTemplateById(templateId: String): BaseResponse<PageBean> =
        apiService.getTemplateById(
            ConstantUtils.getApplicationName(),
            "" + SPUtils.getString(ConstantUtils.SP_APP_CHANNL),
            AppUtils.getVersionName(Utils.context) ?: "",
            templateId
        )


    /**
     * 查询视频详情
     */
    suspend fun getVideoPageDetail(videoGuid: String, videoSetContentId: String): BaseResponse<MediaBean> =
        apiService.getVideoPageDetail(videoGuid, videoSetContentId)

    /**
     * 新注册
     */
    suspend fun userRegister(
        mobile: String,
        password: String,
        message: String
    ): BaseResponseGuotai<Any> =
        apiService.userRegister(mobile, password, message)

    /**
     * 登录获取短信验证码
     */
    suspend fun getSmsCode(mobile: String, authType: String): BaseResponseGuotai<Any> =
        apiService.getSmsCode(mobile, authType)


    /**
     * 登录验证短信验证码
     */
    suspend fun verifySmsCode(
        mobile: String,
        authType: String,
        message: String
    ): BaseResponseGuotai<UserinfoBean> =
        apiService.verifySmsCode(mobile, authType, message)

    /**
     * 账号密码登录
     */
    suspend fun userLogin(mobile: String, password: String): BaseResponseGuotai<UserinfoBean> =
        apiService.userLogin(mobile, password)


    /**
     * 找回密码
     */
    suspend fun findPassword(mobile: String, password: String, message: String): BaseResponseGuotai<Any> =
        apiService.findPassword(mobile, password, message)

    /**
     * 修改密码
     */
    suspend fun modifyPassword(oldPassword: String, newPassword: String): BaseResponseGuotai<Any> =
        apiService.modifyPassword(oldPassword, newPassword)

    /**
     * 设置初始密码
     */
    suspend fun initPassword(password: String): BaseResponseGuotai<Any> =
        apiService.initPassword(password)

    /**
     * 登出接口
     */
    suspend fun logout(): BaseResponseGuotai<Any> =
        apiService.logout(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/logout")

    /**
     * 注册中手机号标为是否注册
     */
    suspend fun checkPhoneIsRegister(mobile: String): BaseResponseGuotai<Any> =
        apiService.checkPhoneIsRegister(mobile)


    /**
     * 数据列表查询（单曲，企鹅电台，课程，放到电台节目）
     */
    suspend fun getMusicList(
        keyword: String,
        musicCategoryId: String,
        composerId: String,
        dataSort: String,
        dataSortAorB: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>> {

        // Sends every filter as a string, paging included. The service receives startNo and endNo
        // exactly as passed, with no range check here.
        return apiService.getMusicList(
            keyword,
            musicCategoryId,
            composerId,
            dataSort,
            dataSortAorB,
            startNo,
            endNo
        )
    }
    /**
     * 音乐服务列表查询（曲谱点播，放到电台点播）
     */
    suspend fun getMusicServiceList(
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>> {

        // Only a paging window is sent; no keyword or category filter applies to this list.
        return apiService.getMusicServiceList(startNo, endNo)
    }


    /**
     * 打折促销和最新上架
     *
     * @param dataType              1.打折促销   2.最新上架
     */
    suspend fun salePromotion(dataType: String  ,startNo: String,
                              endNo: String): BaseResponseGuotai<DataListBean<MusicPackageBean>> {

        // The two empty strings fill the service's second and third slots, so this call never
        // sends a value for them; only dataType and the paging window vary.
        return apiService.salePromotion(dataType,"","",startNo, endNo)
    }



    /**
     * 今日推荐和临时推荐
     *
     * @param dataType               1今日推荐  2临时推荐
     * @param positionType           1列表数据
     */
    suspend fun recommend(dataType: String, positionType:String,  startNo: String,
                              endNo: String): BaseResponseGuotai<DataListBean<MusicPackageBean>> {

        // Forwards all four arguments unchanged, in the same order as this method's parameters.
        return apiService.recommend(dataType,positionType,startNo, endNo)
    }

    /**
     * 推荐的头部数据查询
     */
    suspend fun recommendHead(): BaseResponseGuotai<ArrayList<RecommendHeadBean>> {

        return apiService.recommendHead()
    }


    /**
     * 搜索乐谱 (dataType 2)
     */
    suspend fun searchMusic(
        keyword: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>> {

        // Puts the same keyword into the first, fourth and sixth slots and blanks into the rest,
        // then appends "2" as the dataType. For keyword "abc" the slots are "abc", "", "", "abc",
        // "", "abc", startNo, endNo, "2". The "" + prefix makes each of those slots a new String
        // value.
        return apiService.searchMusic(
            "" + keyword,
            "",
            "",
            "" + keyword,
            "",
            "" + keyword,
            startNo,
            endNo,"2")
    }
    /**
     * 搜索曲谱包 (dataType 1)
     */
    suspend fun searchMusicPackage(
        keyword: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>> {

        // Same slot layout as searchMusic: keyword in slots one, four and six and blanks
        // elsewhere. Only the trailing dataType differs, here "1".
        return apiService.searchMusicPackage(
            "" + keyword,
            "",
            "",
            "" + keyword,
            "",
            "" + keyword,
            startNo,
            endNo,"1")
    }
    /**
     * 搜索课程 (dataType 4)
     */
    suspend fun searchMusicService(
        keyword: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>> {

        // Unlike the other two searches, only the first slot carries the keyword and slots two
        // through six are blank, with dataType "4".
        return apiService.searchMusicService(
            "" + keyword,
            "",
            "",
            "",
            "",
            "",
            startNo,
            endNo,"4")
    }




    /**
     * 推荐的曲谱查询 (高级搜索)
     */
    suspend fun recommendMusic(
        positionType: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicBean>> {
        // The first argument is fixed at "2", so callers choose only the position type and the
        // paging window.
        return apiService.recommendMusic("2",positionType,startNo,endNo)
    }


    /**
     * 曲谱包列表查询
     *
     * @param dataSort          (balance:销量最高   price:进入看格   time:最新上架  commend:当前推荐   hasDiscount：有折扣   noDiscount:没有折扣)
     * @param dataSortAorB      这个字段是配合 dataSort 字段一起要传的，true   升序  desc   降序
     *
     */

    suspend fun getMusicPackageList(
        keyword: String,
        ownCategoryId: String,
        dataSort: String,
        dataSortAorB: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicPackageBean>> {

        // Forwards the six arguments in the order received. dataSortAorB only has meaning together
        // with dataSort, as noted above.
        return apiService.getMusicPackageList(
            keyword,
            ownCategoryId,
            dataSort,
            dataSortAorB,
            startNo,
            endNo)
    }




    /**
     * 曲谱包分类查询
     *
     */
    suspend fun musicPackageCategoryList(): BaseResponseGuotai<ArrayList<MusicPackageCategoryBean>> {
        // No parameters; the whole category list arrives in one response with no paging.
        return apiService.musicPackageCategoryList()
    }
    /**
     * 曲谱分类查询
     *
     */
    suspend fun musicCategoryList(): BaseResponseGuotai<ArrayList<MusicCategoryBean>> {
        return apiService.musicCategoryList()
    }

    /**
     * 作曲者查询
     *
     */
    suspend fun composerList(): BaseResponseGuotai<ArrayList<ComposerBean>> {
        // Like the two category calls above, this returns the full list unpaged.
        return apiService.composerList()
    }


    /**
     * 曲谱包详情接口
     *
     * @param musicPackageId        曲谱包 ID
     */
    suspend fun getMusicPackageInfo(musicPackageId: String): BaseResponseGuotai<MusicPackageBean> {
        return apiService.getMusicPackageInfo(musicPackageId)
    }

    /**
     * 音乐服务详情接口
     *
     * @param serviceId             服务 ID
     */
    suspend fun getMusicServiceInfo(serviceId: String): BaseResponseGuotai<MusicServiceBean> {
        return apiService.getMusicServiceInfo(serviceId)
    }

    /**
     * 学习音乐课程
     *
     * @param columnId              专栏ID
     */
    suspend fun getColumndetail(columnId: String): BaseResponseGuotai<ColumnBean> {
        return apiService.getColumndetail(columnId)
    }


    /**
     * 教学视频是否开通
     *
     * @param columnId              专栏ID
     */
    suspend fun authority(columnId: String, userId: String): BaseResponseGuotai<Int> {
        // The payload is an Int rather than a bean, so callers read the open or not-open state
        // from that number.
        return apiService.authority(columnId, userId)
    }

    /**
     * 音乐详情接口
     *
     * @param musicId               曲谱 ID
     */
    suspend fun getMusicInfo(musicId: String): BaseResponseGuotai<MusicBean> {
        return apiService.getMusicInfo(musicId)
    }

    /**
     * 清空不同类型的收藏
     *
     * @param sourceCategory        (曲谱 'music' 曲谱包 'musicPackage' 服务 'musicService')
     */
    suspend fun clearCollect(sourceCategory: String): BaseResponseGuotai<Any> {
        // sourceCategory picks which collection type is cleared; other types stay untouched.
        return apiService.clearCollect(sourceCategory)
    }

    /**
     * 批量删除是多选删除
     *
     * @param sourceCategory         (曲谱 'music' 曲谱包 'musicPackage' 服务 'musicService')
     * @param category               "id1,,id2,id3"
     */
    suspend fun clearBatchCollect(sourceCategory: String, category: String?): BaseResponseGuotai<Any> {
        // category may be null and is forwarded as-is; the comma-separated id format shown above
        // is built by the caller.
        return apiService.clearBatchCollect(sourceCategory, category)
    }

    /**
     * 添加商品到购物车
     *
     * @param dataType       操作类型    商品dataType (乐谱：2   曲谱包 ：1)  乐谱包服务 课程服务：4
     * @param dataId         商品ID
     */
    suspend fun addGoodsToShopCart(dataType: String, dataId: String): BaseResponseGuotai<Any> {
        // Only the type code and item id are sent; the quantity and the cart itself are decided by
        // the service.
        return apiService.addGoodsToShopCart(dataType, dataId)
    }

    /**
     * 查询购物车
     *
     */
    suspend fun queryShopCart(): BaseResponseGuotai<ShopCarBean> {
        return apiService.queryShopCart()
    }


    /**
     * 删除购物车
     *
     */
    suspend fun delGoodsFormShopCart(contentList: String): BaseResponseGuotai<Any> {
        // contentList is passed as one opaque string, so the caller builds the list format.
        return apiService.delGoodsFormShopCart(contentList)
    }

    /**
     * 提交购物车
     *
     */
    suspend fun submitShopCart(contentList: String): BaseResponseGuotai<SubmitShopCartBean> {
        // The returned SubmitShopCartBean carries the data produced by submitting the cart.
        return apiService.submitShopCart(contentList)
    }

    /**
     * 提交订单
     *
     * @param orderId      订单ID
     * @param orderNo      订单号
     */
    suspend fun submitOrder(orderId: String, orderNo: String): BaseResponseGuotai<OrderBean> {
        // Both the order id and the order number are required, and both are forwarded unchanged.
        return apiService.submitOrder(orderId, orderNo)
    }
    /**
     * 提交送礼物的订单
     *
     * @param orderId      订单ID
     * @param orderNo      订单号
     */
    suspend fun submitGiftMusic(orderId: String, orderNo: String): BaseResponseGuotai<OrderBean> {
        return apiService.submitGiftMusic(orderId, orderNo)
    }

    /**
     * 获取用户购买订单列表
     *
     * @param isPay    已支付 1 ,||  未支付 0，|| 已删除 2
     */
    suspend fun orderList(startNo: String,
                          endNo: String, isPay: String): BaseResponseGuotai<DataListBean<OrderBean>> {
        // Paging goes first and isPay last, matching this method's own parameter order.
        return apiService.orderList(startNo, endNo, isPay)
    }
    /**
     * 获取收藏列表
     *
     * @param sourceCategory  (曲谱 'music' 曲谱包 'musicPackage' 服务 'musicService')
     */
    suspend fun getCollectList(sourceCategory: String, startNo: String,
                               endNo: String): BaseResponseGuotai<DataListBean<CollectionBean>> {
        return apiService.getCollectList(sourceCategory, startNo, endNo)
    }

    /**
     * 已购专栏
     *
     * @param columnType  专栏类型 1是专业系列，2是基础系列， 3是讲座，4 课程, 5大师课
     * @param startNo
     * @param endNo
     */
    suspend fun purchased(
        columnType: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<ColumnBean>> {
        // Returns purchased columns as ColumnBean items in a paged DataListBean.
        return apiService.purchased(columnType, startNo, endNo)
    }

    /**
     * 课程类别
     *
     * @param columnType
     * @param startNo
     * @param endNo
     */
    suspend fun getColumndelist(
        columnType: String,
        startNo: String,
        endNo: String
    ): BaseResponseGuotai<DataListBean<MusicServiceBean>> {
        // Same paging pattern as purchased, but the items come back as MusicServiceBean.
        return apiService.getColumndelist(columnType, startNo, endNo)
    }


    /**
     * 赠送记录列表
     *
     * @param giftStatus
     */
    suspend fun giftRecordList(giftStatus: String): BaseResponseGuotai<ArrayList<UserGiftMusicBean>> {
        // The list comes back unpaged for the given giftStatus.
        return apiService.giftRecordList(giftStatus)
    }

    /**
     * 接收礼物列表
     *
     * @param giftStatus
     */
    suspend fun acceptGiftList(giftStatus: String): BaseResponseGuotai<ArrayList<UserGiftMusicBean>> {
        return apiService.acceptGiftList(giftStatus)
    }

    /**
     * 接收礼物详情
     *
     * @param userGiftInstanceId
     */
    suspend fun acceptGiftPage(
        userGiftId: String,
        userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        // Both ids are required to reach one gift instance.
        return apiService.acceptGiftPage(userGiftId, userGiftInstanceId)
    }

    /**
     * 退回礼物
     *
     * @param userGiftInstanceId
     */
    suspend fun refuseGiftInfo(
        userGiftId: String,
        userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        return apiService.refuseGiftInfo(userGiftId, userGiftInstanceId)
    }

    /**
     * 接收礼物 兑换码
     *
     * @param userGiftId
     */
    suspend fun acceptCodePage(
        exchangeCode: String,
        userGiftId: String,
        userGiftInstanceId: String
    ): BaseResponseGuotai<Any> {
        // The exchange code is sent together with both gift ids.
        return apiService.acceptCodePage(exchangeCode, userGiftId, userGiftInstanceId)
    }


    /**
     * 发给好友赠送短信
     *
     * @param userGiftInstanceId
     */
    suspend fun sendGiftMessage(
        userGiftId: String,
        userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        return apiService.sendGiftMessage(userGiftId, userGiftInstanceId)
    }

    /**
     * 編輯赠送短信
     *
     * @param userGiftInstanceId
     */
    suspend fun editGiftMusic(
        mobile: String,
        giftName: String,
        userGiftId: String,
        userGiftInstanceId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        // Forwards userGiftId ahead of giftName, so the service's argument order differs from this
        // method's. Callers should pass arguments by the names shown here.
        return apiService.editGiftMusic(mobile, userGiftId, giftName, userGiftInstanceId)
    }

    /**
     * 再次赠送
     *
     * @param userGiftId
     */
    suspend fun secondGiftMusic(
        mobile: String,
        giftName: String,
        userGiftId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        // Again reorders: mobile, then userGiftId, then giftName on the service side.
        return apiService.secondGiftMusic(mobile, userGiftId, giftName)
    }

    /**
     * 上传头像
     *
     * @param img
     */
    suspend fun uploadHead(
        img: MultipartBody.Part
    ): BaseResponseGuotai<UploadImgBean> {
        // img must already be a MultipartBody.Part; building the part, with its field name and
        // media type, is the caller's job.
        return apiService.uploadHead(img)
    }

    /**
     * 微信支付
     *
     * @param orderId
     * @param orderNo
     * @param price
     * @param payChannel
     */
    suspend fun wxPay(
        orderId: String,
        orderNo: String,
        price: String,
        payChannel: String
    ): BaseResponseGuotai<PayBackBean> {
        // Requests the WeChat payment parameters for an order; the price string is forwarded
        // unparsed.
        return apiService.wxPay(orderId, orderNo, price, payChannel)
    }

    /**
     * 支付宝支付
     *
     * @param orderId
     * @param orderNo
     * @param price
     * @param payChannel
     */
    suspend fun alipayNew(
        orderId: String,
        orderNo: String,
        price: String,
        payChannel: String
    ): BaseResponseGuotai<PayBackBean> {
        // Same arguments and result type as wxPay, for Alipay.
        return apiService.alipayNew(orderId, orderNo, price, payChannel)
    }

    /**
     * 查询支付宝是否支付成功
     */
    suspend fun checkAlipayResult(orderId: String): BaseResponseGuotai<PayBackBean> {
        // Polls the Alipay result for one order id; repeating the check is left to callers.
        return apiService.checkAlipayResult(orderId)
    }

    /**
     * 获取微信支付结果
     */
    suspend fun checkPayReuslt(orderId: String): BaseResponseGuotai<PayBackBean> {
        // WeChat counterpart of checkAlipayResult, keyed only by order id.
        return apiService.checkPayReuslt(orderId)
    }


    /**
     * 卡支付
     *
     * @param orderId
     * @param orderNo
     */
    suspend fun payByCardNew(
        orderId: String,
        orderNo: String,
        price: String,
        payChannel: String,
        cardNo: String,
        cardPwd: String
    ): BaseResponseGuotai<Any> {
        // payChannel moves from fourth to last place on the service side, after cardNo and
        // cardPwd. The card password is forwarded as received.
        return apiService.payByCardNew(orderId, orderNo, price, cardNo, cardPwd, payChannel)
    }

    /**
     * 更新用户信息
     *
     * @param nickName
     * @param urlPhoto
     */
    suspend fun editUserInfo(
        nickName: String,
        urlPhoto: String
    ): BaseResponseGuotai<Any> {
        // Sends both fields together, so a caller changing only one must still pass the current
        // value of the other.
        return apiService.editUserInfo(nickName, urlPhoto)
    }

    /**
     * 卡支付
     *
     * @param orderId
     * @param orderNo
     */
    suspend fun payByCard0(
        orderId: String,
        orderNo: String,
        price: String,
        payChannel: String,
        cardNo: String,
        cardPwd: String
    ): BaseResponseGuotai<Any> {
        // Same reordering as payByCardNew, plus a fixed trailing "0" argument.
        return apiService.payByCard0(orderId, orderNo, price, cardNo, cardPwd, payChannel, "0")
    }


    /**
     * 删除订单
     *
     *
     */
    suspend fun delOrderInfo(
        contentList: String
    ): BaseResponseGuotai<Any> {
        // contentList is one caller-built string naming the orders to delete.
        return apiService.delOrderInfo(contentList)
    }

    /**
     * 下载文件
     *
     *
     */
    fun downFileByUrl(
        url: String
    ): Observable<ResponseBody> =
        apiService.downFileByUrl(url)


    /**
     * 新添加收藏
     *
     *
     */
    suspend fun addCollectionGlobal(
        sourceType: String,
        sourceId: String,
        sourceTitle: String,
        sourceDesc: String,
        sourceLogo: String,
        sourceUrl: String
    ): BaseResponseGuotai<CollectionStatusBean> {
        // All six descriptive fields go to the service unchanged, in the order received.
        return apiService.addCollectionGlobal(
            sourceType,
            sourceId,
            sourceTitle,
            sourceDesc,
            sourceLogo,
            sourceUrl
        )
    }

    /**
     * 收藏列表查询
     *
     *
     */
    suspend fun getCollectQuery(
        page_no: String,
        page_size: String,
        category: String
    ): BaseResponseGuotai<CollectionData> {
        // Page number and size are sent as strings, in the order received.
        return apiService.getCollectQuery(page_no, page_size, category)
    }


    /**
     * 清空数据
     */
    suspend fun getCleanCateGoryData(
        category: String
    ): BaseResponseGuotai<Any> {
        // Clears the collection data of the given category.
        return apiService.getCleanCateGoryData(category)
    }

    /**
     * 查询指定收藏状态
     *
     *
     */
    suspend fun getCollectionStatus(
        sourceType: String,
        sourceId: String
    ): BaseResponseGuotai<CollectionStatusBean> {
        return apiService.getCollectionStatus(sourceId)
    }

    /**
     * 单个取消收藏
     *
     *
     */
    suspend fun getCollectionStatus(sourceId: String): BaseResponseGuotai<CollectionStatusBean> =
        apiService.getCollectionStatus(sourceId)

    /**
     * Removes a single collection entry by its collection id, not by the source id.
     */
    suspend fun cancleCollection(
        collectionId: String
    ): BaseResponseGuotai<Any> {
        return apiService.cancleCollection(collectionId)
    }

    /**
     * 立即购买
     *
     *
     */
    suspend fun immediatelyBuy(
        dataType: String,
        dataId: String
    ): BaseResponseGuotai<OrderBean> {
        // Returns an OrderBean for a single item. This differs from submitShopCart, which starts
        // from the cart contents.
        return apiService.immediatelyBuy(dataType, dataId)
    }


    /**
     * 赠送曲谱
     *
     *
     */
    suspend fun userGiftMusic(
        mobile: String,
        giftName: String,
        dataType: String,
        dataId: String
    ): BaseResponseGuotai<UserGiftMusicBean> {
        // The service receives mobile, dataType, dataId, giftName, so giftName moves from second
        // to last.
        return apiService.userGiftMusic(mobile, dataType, dataId, giftName)
    }

    /**
     * 课程预约查询
     *
     *
     */
    suspend fun getUserService(): BaseResponseGuotai<IsHaveService> {
        // No arguments; the IsHaveService result covers the current user.
        return apiService.getUserService()
    }

    /**
     * 已购买的曲谱查询
     *
     *
     */
    suspend fun buyMusicQuery(startNo: String, endNo: String): BaseResponseGuotai<DataListBean<MusicBean>> {
        // Fixes the type argument at "2", which matches the 乐谱 code in the addGoodsToShopCart
        // comment.
        return apiService.buyMusicQuery("2", startNo,endNo)
    }
    /**
     * 已购买的服务查询
     *
     *
     */
    suspend fun buyServiceQuery(): BaseResponseGuotai<DataListBean<MusicServiceBean>> {
        // All three arguments are fixed, so this method offers no paging or filtering to callers.
        return apiService.buyServiceQuery("3","0", "1")
    }

    /**
     * 已购买的曲谱包查询
     *
     *
     */
    suspend fun buyMusicPackageQuery(startNo: String, endNo: String): BaseResponseGuotai<DataListBean<MusicPackageBean>> {
        // Fixes the type argument at "1", which matches the 曲谱包 code in the addGoodsToShopCart
        // comment.
        return apiService.buyMusicPackageQuery("1",startNo,endNo)
    }


    /**
     * 搜索
     *
     * */
    fun search_mobile(
        text: String,
        page: String,
        num: String,
        sort: String,
        drtype: String,
        column: String,
        category: String,
        pubtype: String,
        sub_column: String,
        highlight: String,
        searchtype: String,
        yinyuechong: String
    ): Observable<BaseResponseOther<List<SearchResultBean>>> {
        // Adds "json" and an empty string as the 11th and 12th service arguments, between
        // highlight and searchtype. The result is an Observable, so nothing is returned until a
        // caller subscribes.
        return apiService.search_mobile(
            text, page, num, sort, drtype, column, category, pubtype, sub_column, highlight,
            "json", "", searchtype, yinyuechong
        )
    }

    /**
     * 听单列表
     *
     * */
    fun playlist_search(
        column: String,
        page: String,
        num: String,
        type: String,
        theme: String,
        year: String
    ): Observable<BaseResponseOther<List<SearchResultBean>>> {
        // Appends "json" and an empty string after the six caller values, using the same fixed
        // pair as search_mobile.
        return apiService.playlist_search(
            column,
            page,
            num,
            type,
            theme,
            year,
            "json",
            ""
        )
    }

    /**
     *
     * 获取直播Banner
     * */
    suspend fun getLiveBannerById(pageId: String): BaseResponse<PageBean> =
        apiService.getLiveBannerById(
            ConstantUtils.getApplicationName(),
            "" + SPUtils.getString(ConstantUtils.SP_APP_CHANNL),
            AppUtils.getVersionName(Utils.context) ?: "",
            pageId
        )


    /**
     * 直播
     * */
    fun getHLS(url: String): Observable<ResponseBody> {
        // url is passed as given, and the raw ResponseBody is returned for the caller to read.
        return apiService.getHLS(url);
    }


    /**
     * 第三方登录
     * */
    suspend fun thirdLogin(paramsMap: MutableMap<String, String>, type: SHARE_MEDIA): Response<BaseResponseGuotai<Any>> {
        // Writes an auth_appid entry into the caller's own map before sending, so the map passed
        // in is changed and keeps that entry after the call. Returns the Retrofit Response wrapper
        // instead of just the body, so callers also get the HTTP status and headers.
        when (type) {
            SHARE_MEDIA.SINA -> {
                paramsMap.put("auth_appid", "YOUR_WEIBO_APP_ID")
                // Absolute URL is Base_AUTH_URL plus a relative path with no leading slash, so
                // that constant must end with "/". The other auth-host calls below follow the same
                // rule.
                return apiService.sinaLogin(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/oauth/sina/app", paramsMap)
            }
            SHARE_MEDIA.QQ -> {
                paramsMap.put("auth_appid", "YOUR_QQ_APP_ID")
                return apiService.qqLogin(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/oauth/qq/app",paramsMap)
            }
            else -> {
                // Any platform other than SINA and QQ lands here and logs in through the WeChat
                // endpoint with ConstantUtils.WEIXIN_APPID.
                paramsMap.put("auth_appid", ConstantUtils.WEIXIN_APPID)
                return apiService.weiXinLogin(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/oauth/weChat/app", paramsMap)
            }
        }
    }

    /**
     * 获取ticket
     * */
    suspend fun getTicket(cookie: String): BaseResponseGuotai<String> =
        apiService.getTicket(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/getTicket",cookie)

    /**
     * 通过ticket获取用户信息
     * */
    suspend fun getUserInfoByTicket(ticket: String): BaseResponseGuotai<UserInfoByTicket> =
        apiService.getUserInfoByTicket(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/userInfoByTicket",ticket)


    /**
     * 获取图形验证码
     * */
    suspend fun getDynamicCaptchaData(): BaseResponseGuotai<SlideBlockData> =
        apiService.getDynamicCaptchaData(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/captcha/dynamic/puzzle")

    /**
     * 校验图形验证码
     * */
    suspend fun postSlideBlockCheck(params: Map<String, String>): BaseResponseGuotai<SlideBlockCheckData> =
        apiService.postSlideBlockCheck(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/captcha/dynamic/puzzle/check",params)

    /**
     * 发送验证码
     * */
    suspend fun sendSmsCode(params: Map<String, String>): BaseResponseGuotai<String> =
        apiService.sendSmsCode(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/verification/sms/code",params)

    /**
     * 快捷登录
     * */
    suspend fun quickLogin(params: Map<String, String>): Response<String> =
        apiService.quickLogin(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/quickLogin",params)

    /**
     * 重置密码
     * */
    suspend fun resetPassword(params: Map<String, String>): BaseResponseGuotai<Any> =
        apiService.resetPassword(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/forget/mobile/reset/password",params)

    /**
     * 绑定手机号
     * */
    suspend fun bindPhone(params: Map<String, String>,cookie: String): BaseResponseGuotai<Any> =
        apiService.bindPhone(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/verification/mobile/binding",params,cookie)

    /**
     * 获取用户认证信息
     * */
    suspend fun isAuth(cookie: String): BaseResponseGuotai<String> =
        apiService.isAuth(ConstantUtils.Base_AUTH_URL + "openapi/v2/user/isAuth",cookie)

}
