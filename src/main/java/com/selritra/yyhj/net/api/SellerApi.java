/*
 * Declares the seller app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation at runtime, and each method turns its arguments into one request to the path in
 * its verb annotation. Nearly every method takes a Map of parameters that Retrofit writes into the
 * URL query string, for POST as well as GET. Each method also sends a shopping_url_header header
 * whose value names the endpoint's group. Responses come back wrapped in HttpResultEntity, either
 * as an RxJava Observable that sends the request on subscription or as a Retrofit Call that the
 * caller executes or enqueues. A few chat-keyword methods send a JSON body that the caller builds,
 * and two upload methods send multipart files.
 */
package com.selritra.yyhj.net.api;

import com.selritra.yyhj.bean.BankCardInfo;
import com.selritra.yyhj.bean.FeedBackTag;
import com.selritra.yyhj.bean.Homebean;
import com.selritra.yyhj.bean.LoginInfo;
import com.selritra.yyhj.bean.NotifyBean;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.bean.SupplierBean;
import com.selritra.yyhj.bean.SupplierDataBean;
import com.selritra.yyhj.bean.SupplierDataDetailBean;
import com.selritra.yyhj.bean.SupplierDetailBean;
import com.selritra.yyhj.bean.VersionBean;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.bean.account.BusinessBean;
import com.selritra.yyhj.bean.account.CashBean;
import com.selritra.yyhj.bean.account.PayBean;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.BussinessFxBean;
import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.bean.data.DealAmountBean;
import com.selritra.yyhj.bean.data.GoodsFxBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;
import com.selritra.yyhj.bean.data.GoodsFxStatusInfo;
import com.selritra.yyhj.bean.data.SafeguardFxBean;
import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;
import com.selritra.yyhj.bean.developagent.AgentCostBean;
import com.selritra.yyhj.bean.developagent.AgentListInfoBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.bean.goods.BaseGoodsDetail;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.EditGoodInfo;
import com.selritra.yyhj.bean.goods.SearchGoodsTitle;
import com.selritra.yyhj.bean.goods.SearchWordBean;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.bean.im.AutoReplyContentBean;
import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.KeyWordBean;
import com.selritra.yyhj.bean.im.NoKeyWordBean;
import com.selritra.yyhj.bean.im.NoMatchBean;
import com.selritra.yyhj.bean.im.ParentRuleBean;
import com.selritra.yyhj.bean.im.SwitchBean;
import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;
import com.selritra.yyhj.bean.member.BaseAgentInfo;
import com.selritra.yyhj.bean.member.BaseLowShopInfo;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.bean.member.MemberDetialInfo;
import com.selritra.yyhj.bean.notice.NoticeBean;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.bean.order.EvaluateInfo;
import com.selritra.yyhj.bean.order.OrderDetailBean;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.bean.order.OrderSafeguardDetailBean;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.bean.shop.BasePremissionVo;
import com.selritra.yyhj.bean.shop.BaseRoleListVo;
import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;
import com.selritra.yyhj.net.HttpResultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation through Retrofit.create(SellerApi.class). The base URL, the
 * converter and the call adapter all come from that Retrofit instance. The Observable return types
 * therefore need an RxJava 2 call adapter registered there, and every return type needs a
 * converter that can produce HttpResultEntity.
 */
public interface SellerApi {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant that
     * other code reads as SellerApi.anonUrlPrefix and could concatenate into an annotation value.
     * It carries an ANDROID segment that the anon paths declared in this interface do not.
     */
    String anonUrlPrefix = "/seller/ANDROID/m/anon/";

    // Shop

    @GET("/seller/m/shopSet/query")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<ShopInfo>> queryShopInfo(@QueryMap Map<String, Object> params);

    @POST("/seller/m/shopSet/update")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> updateShopSettings(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint as updateShopSettings, but returned as a raw Retrofit Call. Nothing is sent
     * until the caller runs execute(), which blocks and so must stay off Android's main thread, or
     * enqueue() with a callback. A Call runs only once, so a retry needs clone(). The raw
     * HttpResultEntity leaves the payload's type unbound, so the caller has to interpret it.
     */
    @POST("/seller/m/shopSet/update")
    @Headers("shopping_url_header:shop")
    Call<HttpResultEntity> updateShopSettingsRaw(@QueryMap Map<String, Object> params);

    /**
     * Payment settings are written to a separate path from the general shop settings above;
     * queryPaySettings below reads that group back as PayMothedInfo.
     */
    @POST("/seller/m/shopSet/updatePay")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> updatePaySettings(@QueryMap Map<String, Object> params);

    /**
     * An Observable from the RxJava 2 adapter is cold: each subscription sends a new HTTP request,
     * emits the decoded HttpResultEntity once and completes. A non-2xx status arrives as onError
     * with an HttpException, and disposing the subscription cancels the call.
     */
    @GET("/seller/m/shopSet/payQuery")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<PayMothedInfo>> queryPaySettings(@QueryMap Map<String, Object> params);

    /**
     * Forms a pair with queryCommonSettings below, which reads this settings group back as
     * CommonSettingVo from the sibling queryCommonSet path.
     */
    @POST("/seller/m/shopSet/updateCommonSet")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> updateCommonSettings(@QueryMap Map<String, Object> params);

    @GET("/seller/m/shopSet/queryCommonSet")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<CommonSettingVo>> queryCommonSettings(@QueryMap Map<String, Object> params);

    /**
     * Declared as POST rather than GET, so its filters still travel in the query string with an
     * empty body, and the result binds to BasePremissionVo.
     */
    @POST("/seller/m/role/queryList")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<BasePremissionVo>> queryRoleList(@QueryMap Map<String, Object> params);

    @POST("/seller/m/role/del")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> deleteRole(@QueryMap Map<String, Object> params);

    /**
     * The payload is bound directly to List<PremissionTreeFatherVo> rather than to a single
     * wrapper bean.
     */
    @GET("/seller/m/permi/queryTreeList")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<List<PremissionTreeFatherVo>>> queryPermissionTree(@QueryMap Map<String, Object> params);

    /**
     * saveRole and updateRole below post to separate paths, role/save and role/update; sending to
     * the wrong one changes which server operation runs, because both take the same untyped map.
     */
    @POST("/seller/m/role/save")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> saveRole(@QueryMap Map<String, Object> params);

    /**
     * The user-account endpoints share the role endpoints' shop header and /seller/m/ prefix; this
     * one binds its result to BaseRoleListVo.
     */
    @POST("/seller/m/user/queryList")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<BaseRoleListVo>> queryUserList(@QueryMap Map<String, Object> params);

    /**
     * cancelUser, updateUser and saveUser all return Object payloads, so success or failure can be
     * read only from the HttpResultEntity wrapper.
     */
    @POST("/seller/m/user/cancel")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> cancelUser(@QueryMap Map<String, Object> params);

    @POST("/seller/m/user/query")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<BaseAddNewInfo>> queryUser(@QueryMap Map<String, Object> params);

    @POST("/seller/m/user/update")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> updateUser(@QueryMap Map<String, Object> params);

    /**
     * Reads a single role as UpdateRolePremissionVo, separate from the list query above, which
     * binds BasePremissionVo.
     */
    @POST("/seller/m/role/query")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<UpdateRolePremissionVo>> queryRole(@QueryMap Map<String, Object> params);

    @POST("/seller/m/role/update")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> updateRole(@QueryMap Map<String, Object> params);

    @POST("/seller/m/user/save")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> saveUser(@QueryMap Map<String, Object> params);

    /**
     * Requests a code under the shop header, unlike the anon code endpoints further down, which
     * use the login header.
     */
    @POST("/seller/m/user/getCode")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<Object>> getUserCode(@QueryMap Map<String, Object> params);

    // Login

    @FormUrlEncoded
    @POST("/seller/m/anon/getVerificationCode")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<Object>> requestVerificationCode(@Field("phoneNumber") String phoneNumber);

    /**
     * Posts to an anon path with the login header; the parameters ride in the query string of a
     * bodyless POST, and the result binds to LoginInfo.
     */
    @POST("/seller/m/anon/login")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<LoginInfo>> login(@QueryMap Map<String, Object> params);

    /**
     * This path, /seller/shopSet/queryPaySetting, has no /m/ segment, so it is a different
     * endpoint from queryPaySettings above and binds its payload to PayMothedVo rather than
     * PayMothedInfo.
     */
    @GET("/seller/shopSet/queryPaySetting")
    @Headers("shopping_url_header:shop")
    Observable<HttpResultEntity<PayMothedVo>> queryPaySettingVo(@QueryMap Map<String, Object> params);

    // Setting

    @Headers("shopping_url_header:setting")
    @Multipart
    @POST("/seller/m/pic/upload")
    Call<HttpResultEntity> uploadPicture(@Part MultipartBody.Part file);
    // Chat

    @Headers({"Content-Type: application/json", "Accept: application/json", "shopping_url_header:im"})
    @POST("/seller/m/imKeyWord/newKeyword")
    Call<HttpResultEntity> addImKeyword(@Body RequestBody body);

    /**
     * Uses the data header like the other analysis endpoints and binds the customer-analysis
     * payload to CustomFxbean.
     */
    @POST("/seller/m/dataAnalysis/customerAnalysis")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<CustomFxbean>> queryCustomerAnalysis(@QueryMap Map<String, Object> params);

    // classic

    @POST("/seller/m/goods_category/list")
    @Headers("shopping_url_header:category")
    Observable<HttpResultEntity<BaseClassicInfo>> queryGoodsCategoryList(@QueryMap Map<String, Object> params);

    /**
     * A GET, unlike the other category calls, and its payload is a List<AllClassicInfo> rather
     * than a wrapper bean.
     */
    @GET("/seller/m/goods_category/getAll")
    @Headers("shopping_url_header:category")
    Observable<HttpResultEntity<List<AllClassicInfo>>> getAllGoodsCategories(@QueryMap Map<String, Object> params);

    /**
     * Update, delete and add for categories are separate POST paths (upd, del, add) that return
     * untyped payloads; only the path tells the server which change to apply.
     */
    @POST("/seller/m/goods_category/upd")
    @Headers("shopping_url_header:category")
    Observable<HttpResultEntity<Object>> updateGoodsCategory(@QueryMap Map<String, Object> params);

    @POST("/seller/m/goods_category/del")
    @Headers("shopping_url_header:category")
    Observable<HttpResultEntity<Object>> deleteGoodsCategory(@QueryMap Map<String, Object> params);

    @POST("/seller/m/goods_category/add")
    @Headers("shopping_url_header:category")
    Observable<HttpResultEntity<Object>> addGoodsCategory(@QueryMap Map<String, Object> params);

    //home
    @GET("seller/m/survey/getYesterdayData")
    @Headers("shopping_url_header:home")
    Observable<HttpResultEntity<Homebean>> getYesterdayHomeData(@QueryMap Map<String, Object> params);

    /**
     * Sits under an anon path but sends the home header; its payload is decoded as a plain String
     * rather than a bean.
     */
    @GET("/seller/m/anon/refreshToken")
    @Headers("shopping_url_header:home")
    Observable<HttpResultEntity<String>> refreshToken(@QueryMap Map<String, Object> params);

    //shopdecoration 店铺装修

    @GET("seller/m/decorationShop/getShopTemplate")
    @Headers("shopping_url_header:shopdecoration")
    Observable<HttpResultEntity<ShopDecorationBean>> getShopTemplate(@QueryMap Map<String, Object> params);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while a path that starts with / replaces that path. With a base URL whose path is /api/,
     * this becomes /api/seller/m/decorationShop/updateTemplate, whereas the slash form
     * /seller/m/... stays /seller/m/.... The two forms give the same URL only when the base URL's
     * path is just /.
     */
    @POST("seller/m/decorationShop/updateTemplate")
    @Headers("shopping_url_header:shopdecoration")
    Observable<HttpResultEntity<Object>> updateShopTemplate(@QueryMap Map<String, Object> params);

    //货款概况
    @Headers("shopping_url_header:data")
    @POST("/seller/m/transactionAnalysis/get")
    Observable<HttpResultEntity<BussinessFxBean>> queryTransactionAnalysis(@QueryMap Map<String, Object> params);

    //售后概况
    @Headers("shopping_url_header:data")
    @POST("/seller/m/aftersaleOrderStat/get")
    Observable<HttpResultEntity<SafeguardFxBean>> queryAftersaleStat(@QueryMap Map<String, Object> params);

    //发货提醒

    @POST("/seller/m/deliverGoods/list")
    @Headers("shopping_url_header:DeliveryGoods")
    Observable<HttpResultEntity<BaseListVo>> queryDeliverGoodsList(@QueryMap Map<String, Object> params);

    /**
     * Also relative, unlike its list and notice neighbours, so it resolves under the base URL's
     * path as described for updateShopTemplate.
     */
    @POST("seller/m/deliverGoods/get")
    @Headers("shopping_url_header:DeliveryGoods")
    Observable<HttpResultEntity<ListItemDetailVo>> getDeliverGoodsDetail(@QueryMap Map<String, Object> params);

    /**
     * The DeliveryGoods header value is sent exactly as written, capital letters included; the
     * notice call returns an Object payload with no typed result.
     */
    @POST("/seller/m/deliverGoods/notice")
    @Headers("shopping_url_header:DeliveryGoods")
    Observable<HttpResultEntity<Object>> noticeDeliverGoods(@QueryMap Map<String, Object> params);

    //短链

    @POST("/seller/m/shortUrl/queryShortUrl")
    @Headers("shopping_url_header:developagent")
    Observable<HttpResultEntity<BaseAgentList>> queryShortUrlList(@QueryMap Map<String, Object> params);

    /**
     * The short-link endpoints all use the developagent header. addShortUrl returns an untyped
     * payload, while the query, get and by-id calls bind BaseAgentList, AgentCostBean and
     * AgentListInfoBean.
     */
    @POST("/seller/m/shortUrl/addShortUrl")
    @Headers("shopping_url_header:developagent")
    Observable<HttpResultEntity<Object>> addShortUrl(@QueryMap Map<String, Object> params);

    @GET("/seller/m/shortUrl/getShortUrl")
    @Headers("shopping_url_header:developagent")
    Observable<HttpResultEntity<AgentCostBean>> getShortUrl(@QueryMap Map<String, Object> params);

    /**
     * Unlike its neighbours, this GET returns a raw Call, so the caller runs it with execute() or
     * enqueue() and interprets the untyped payload itself.
     */
    @GET("/seller/m/shortUrl/shareShortLink")
    @Headers("shopping_url_header:developagent")
    Call<HttpResultEntity> shareShortLink(@QueryMap Map<String, Object> params);

    @POST("/seller/m/shortUrl/queryShortUrlById")
    @Headers("shopping_url_header:developagent")
    Observable<HttpResultEntity<AgentListInfoBean>> queryShortUrlById(@QueryMap Map<String, Object> params);

    //供应商 接口 网络接口 数据接口
    @POST("/seller/m/market/getSupplierList")
    @Headers("shopping_url_header:supplier")
    Observable<HttpResultEntity<SupplierBean>> querySupplierList(@QueryMap Map<String, Object> params);

    /**
     * The supplier detail and order calls follow the list call's pattern: POST, the supplier
     * header, and a distinct bean per path (SupplierDetailBean, SupplierDataBean,
     * SupplierDataDetailBean).
     */
    @POST("/seller/m/market/getSupplierDetail")
    @Headers("shopping_url_header:supplier")
    Observable<HttpResultEntity<SupplierDetailBean>> querySupplierDetail(@QueryMap Map<String, Object> params);

    @POST("/seller/m/market/getSupplierOrderList")
    @Headers("shopping_url_header:supplier")
    Observable<HttpResultEntity<SupplierDataBean>> querySupplierOrderList(@QueryMap Map<String, Object> params);

    @POST("/seller/m/market/getSupplierOrderDetail")
    @Headers("shopping_url_header:supplier")
    Observable<HttpResultEntity<SupplierDataDetailBean>> querySupplierOrderDetail(@QueryMap Map<String, Object> params);

    /**
     * A GET in the supplier group whose payload is left as Object.
     */
    @GET("/seller/m/market/getSupplierCode")
    @Headers("shopping_url_header:supplier")
    Observable<HttpResultEntity<Object>> getSupplierCode(@QueryMap Map<String, Object> params);

    //聊天 Im
    @POST("/seller/m/imKeyWord/switchAutoReply")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<SwitchBean>> switchAutoReply(@QueryMap Map<String, Object> params);
    //店铺金额 网络接口 数据接口

    // Account

    @POST("/seller/m/account/forgetPayPassword")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> forgetPayPassword(@QueryMap Map<String, Object> params);

    /**
     * Code request for setting the pay password. setPayPassword posts to a separate path, and
     * getPayPasswordVerifyCode further down is a GET on yet another path, getVeriCodeForPayPwd.
     */
    @POST("/seller/m/account/getVerifyCodeSetPayPwd")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> getVerifyCodeForSetPayPassword(@QueryMap Map<String, Object> params);

    @POST("/seller/m/account/setPayPwd")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> setPayPassword(@QueryMap Map<String, Object> params);

    /**
     * Unlike addBankCard below, this call decodes a BankCardInfo payload from the response.
     */
    @POST("/seller/m/account/sendBankCardMsg")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<BankCardInfo>> sendBankCardMessage(@QueryMap Map<String, Object> params);

    @POST("/seller/m/account/addBankCard")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> addBankCard(@QueryMap Map<String, Object> params);

    /**
     * Returns an Object payload; its parameters go into the URL query map like those of the other
     * account calls.
     */
    @POST("/seller/m/account/withdrawCash")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> withdrawCash(@QueryMap Map<String, Object> params);

    // Order
    @POST("/seller/m/order/list")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<OrderParentBean>> queryOrderList(@QueryMap Map<String, Object> params);

    /**
     * The order detail binds to OrderDetailBean, while the list above binds OrderParentBean.
     */
    @POST("/seller/m/order/getOrderInfo")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<OrderDetailBean>> getOrderDetail(@QueryMap Map<String, Object> params);

    @POST("/seller/m/order/notice")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<Object>> noticeOrder(@QueryMap Map<String, Object> params);

    /**
     * After-sale details for an order bind to OrderSafeguardDetailBean, separate from the plain
     * OrderDetailBean returned by getOrderDetail.
     */
    @POST("/seller/m/order/getAftersaleInfo")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<OrderSafeguardDetailBean>> getOrderAftersaleDetail(@QueryMap Map<String, Object> params);

    /**
     * unadopt and adopt post to sibling paths in the same query-map style. Only the path differs,
     * so calling the wrong method sends the opposite action.
     */
    @POST("/seller/m/order/unadopt")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<Object>> unadoptOrder(@QueryMap Map<String, Object> params);

    @POST("/seller/m/order/adopt")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<Object>> adoptOrder(@QueryMap Map<String, Object> params);

    /**
     * Evaluation data for an order binds to EvaluateInfo.
     */
    @POST("/seller/m/order/evaluationInfo")
    @Headers("shopping_url_header:order")
    Observable<HttpResultEntity<EvaluateInfo>> getOrderEvaluation(@QueryMap Map<String, Object> params);

    // MEMBER

    @POST("seller/m/customer/getShopChildren")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<BaseLowShopInfo>> queryChildShops(@QueryMap Map<String, Object> params);

    /**
     * The member endpoints use relative paths, so they resolve under the base URL's path as
     * described for updateShopTemplate; this one binds BaseMemberInfo.
     */
    @POST("seller/m/customer/getMembers")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<BaseMemberInfo>> queryMembers(@QueryMap Map<String, Object> params);

    /**
     * Looks up one shop and binds it to BaseAgentInfo, while getMemberInfo below binds a member to
     * MemberDetialInfo.
     */
    @POST("seller/m/customer/getShopInfoByShopId")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<BaseAgentInfo>> getShopInfoById(@QueryMap Map<String, Object> params);

    @POST("seller/m/customer/getMemberInfo")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<MemberDetialInfo>> getMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * batchOperation and batchOperations below are distinct paths that differ only by the trailing
     * s. Both return Object payloads, so a mix-up shows only in what the server does.
     */
    @POST("seller/m/customer/batchOperation")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<Object>> batchOperateMembers(@QueryMap Map<String, Object> params);

    @POST("seller/m/customer/batchOperations")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<Object>> batchOperateMemberList(@QueryMap Map<String, Object> params);

    /**
     * The specified-query variants return the same beans as the unfiltered calls: BaseLowShopInfo
     * here, as for queryChildShops, and BaseMemberInfo for members, as for queryMembers.
     */
    @POST("seller/m/customer/specifiedQuery")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<BaseLowShopInfo>> querySpecifiedShops(@QueryMap Map<String, Object> params);

    @POST("seller/m/customer/membersSpecifiedQuery")
    @Headers("shopping_url_header:member")
    Observable<HttpResultEntity<BaseMemberInfo>> querySpecifiedMembers(@QueryMap Map<String, Object> params);

    /**
     * Back on absolute /seller/m/ paths with the data header; the basic chart data binds to
     * BasicChartsBean.
     */
    @POST("/seller/m/dataAnalysis/basic")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<BasicChartsBean>> queryBasicCharts(@QueryMap Map<String, Object> params);

    /**
     * The payload is a List<GoodsFxListBean> rather than a single bean.
     */
    @POST("/seller/m/dataAnalysis/basicGoods")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<List<GoodsFxListBean>>> queryBasicGoodsList(@QueryMap Map<String, Object> params);

    @POST("/seller/m/dataAnalysis/goodsAnalysisDetail")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<GoodsFxBean>> queryGoodsAnalysisDetail(@QueryMap Map<String, Object> params);

    /**
     * The only GET among the dataAnalysis calls; the status payload binds to GoodsFxStatusInfo.
     */
    @GET("/seller/m/dataAnalysis/goodsAnalysis")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<GoodsFxStatusInfo>> queryGoodsAnalysisStatus(@QueryMap Map<String, Object> params);

    /**
     * The deal-amount figures bind to DealAmountBean.
     */
    @POST("/seller/m/dataAnalysis/dealAmount")
    @Headers("shopping_url_header:data")
    Observable<HttpResultEntity<DealAmountBean>> queryDealAmount(@QueryMap Map<String, Object> params);

    /*
    注册
     */
    @POST("/seller/m/anon/verificationCode")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<RegisterBean>> checkVerificationCode(@QueryMap Map<String, Object> params);


    @Multipart
    @POST("/seller/m/picture/upload")
    @Headers("shopping_url_header:chat")
    Call<HttpResultEntity> uploadChatPicture(@Part MultipartBody.Part file);


    /**
     * The Content-Type header declares JSON, so the caller must encode the keyword data into the
     * RequestBody as JSON; Retrofit sends that body's bytes with no converter involved.
     * addImKeyword posts to newKeyword with the same three headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json", "shopping_url_header:im"})
    @POST("/seller/m/imKeyWord/upKeyword")
    Call<HttpResultEntity> updateImKeyword(@Body RequestBody body);

    /**
     * Binds the keyword list to KeyWordBean; deleteKeyword below and cancelImKeyword further down
     * return Object.
     */
    @POST("/seller/m/imKeyWord/queryKeywordList")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<KeyWordBean>> queryKeywordList(@QueryMap Map<String, Object> params);

    @POST("/seller/m/imKeyWord/delKeyword")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> deleteKeyword(@QueryMap Map<String, Object> params);

    @POST("/seller/m/imKeyWord/queryKeyword")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<ParentRuleBean>> queryKeywordRule(@QueryMap Map<String, Object> params);

    /**
     * A GET, while its sibling queryNotKeyWordView is a POST, and the two bind different beans,
     * NoKeyWordBean and NoMatchBean.
     */
    @GET("/seller/m/imKeyWord/queryNotKeyWordList")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<NoKeyWordBean>> queryNoKeywordList(@QueryMap Map<String, Object> params);

    @POST("/seller/m/imKeyWord/queryNotKeyWordView")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<NoMatchBean>> queryNoKeywordView(@QueryMap Map<String, Object> params);

    @POST("/seller/m/favoriteIM/queryList")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<BaseAlreadyCollectMessageBean>> queryFavoriteMessages(@QueryMap Map<String, Object> params);

    /**
     * Posts to favoriteIM/delete, next to the favoriteIM/queryList path read above, and returns an
     * untyped payload.
     */
    @POST("/seller/m/favoriteIM/delete")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> removeCollect(@QueryMap Map<String, Object> params);

    /**
     * The chattingUser delete, close and setTop calls use relative paths and all return Object.
     */
    @POST("seller/m/chattingUser/delete")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> deleteChattingUser(@QueryMap Map<String, Object> params);

    @POST("seller/m/chattingUser/close")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> closeChattingUser(@QueryMap Map<String, Object> params);

    @POST("seller/m/chattingUser/setTop")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> setChattingUserTop(@QueryMap Map<String, Object> params);

    @POST("/seller/m/imKeyWord/cancel")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<Object>> cancelImKeyword(@QueryMap Map<String, Object> params);

    /**
     * A GET on a relative path; the payload is a list with one AllMessageBean per element.
     */
    @GET("seller/m/chattingUser/list")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<List<AllMessageBean>>> queryChattingUsers(@QueryMap Map<String, Object> params);

    /**
     * Creates a chat and binds the response to CreatChatBean.
     */
    @Headers("shopping_url_header:im")
    @POST("seller/m/chattingUser/createChat")
    Observable<HttpResultEntity<CreatChatBean>> createChat(@QueryMap Map<String, Object> params);

    /**
     * The imt header and the /im/ root belong to a different path family from the /seller/ calls.
     * queryCurrentMessagesRaw below hits the same selectMsg endpoint.
     */
    @Headers("shopping_url_header:imt")
    @POST("/im/m/sender/selectMsg")
    Observable<HttpResultEntity<List<CurrentMsgBean>>> queryCurrentMessages(@QueryMap Map<String, Object> params);

    /**
     * Same request as queryCurrentMessages; the raw Call lets the caller execute it synchronously
     * or enqueue it, but leaves the payload untyped.
     */
    @Headers("shopping_url_header:imt")
    @POST("/im/m/sender/selectMsg")
    Call<HttpResultEntity> queryCurrentMessagesRaw(@QueryMap Map<String, Object> params);

    @POST("/seller/m/imKeyWord/queryContext")
    @Headers("shopping_url_header:im")
    Observable<HttpResultEntity<List<AutoReplyContentBean>>> queryAutoReplyContext(@QueryMap Map<String, Object> params);

    /**
     * getUnreadMessages, setMessagesRead and collectMessage are raw Calls, so each needs execute()
     * or enqueue() and each Call object runs only once.
     */
    @POST("/im/m/sender/getUnReadMsg")
    @Headers("shopping_url_header:imt")
    Call<HttpResultEntity> getUnreadMessages(@QueryMap Map<String, Object> params);


    @Headers("shopping_url_header:imt")
    @POST("/im/m/sender/setMsgToRead")
    Call<HttpResultEntity> setMessagesRead(@QueryMap Map<String, Object> params);

    @Headers("shopping_url_header:imt")
    @POST("/im/m/sender/collectionMsg")
    Call<HttpResultEntity> collectMessage(@QueryMap Map<String, Object> params);

    /**
     * The offline-message payload is a list of AllunlineMessageBean, sent under the imt header
     * like the sender calls above.
     */
    @POST("/im/m/sender/getUnLineMsg")
    @Headers("shopping_url_header:imt")
    Observable<HttpResultEntity<List<AllunlineMessageBean>>> queryOfflineMessages(@QueryMap Map<String, Object> params);

    /**
     * The notice endpoints use the notice header; a notice fetched by type binds NoticeBean, and
     * one fetched by id binds NoticeListBean.
     */
    @POST("/seller/m/survey/getNoticeByType")
    @Headers("shopping_url_header:notice")
    Observable<HttpResultEntity<NoticeBean>> queryNoticeByType(@QueryMap Map<String, Object> params);

    @POST("/seller/m/survey/getNoticeById")
    @Headers("shopping_url_header:notice")
    Observable<HttpResultEntity<NoticeListBean>> queryNoticeById(@QueryMap Map<String, Object> params);

    /**
     * A GET that lists notice types as a List<NoticeTypeBean>; the two notice calls above are
     * POSTs on the same survey path family.
     */
    @GET("/seller/m/survey/getMsgType")
    @Headers("shopping_url_header:notice")
    Observable<HttpResultEntity<List<NoticeTypeBean>>> queryNoticeTypes(@QueryMap Map<String, Object> params);

    // 版本更新接口

    @POST("/seller/m/version/isUpdate")
    @Headers("shopping_url_header:version")
    Observable<HttpResultEntity<VersionBean>> checkAppUpdate(@QueryMap Map<String, Object> params);

    // 注册接口
    @POST("/seller/m/anon/signUp")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<Object>> signUp(@QueryMap Map<String, Object> params);


    /**
     * Takes a JSON body like addImKeyword; modifyImNoKeyword below posts to a sibling path with
     * identical headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json", "shopping_url_header:im"})
    @POST("/seller/m/imKeyWord/saveImNoKeyWord")
    Call<HttpResultEntity> saveImNoKeyword(@Body RequestBody body);

    //忘记密码
    @POST("/seller/m/anon/getVerificationCodeForPassword")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<Object>> requestPasswordVerificationCode(@QueryMap Map<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json", "shopping_url_header:im"})
    @POST("/seller/m/imKeyWord/modifyImNoKeyWord")
    Call<HttpResultEntity> modifyImNoKeyword(@Body RequestBody body);

    /**
     * Like checkVerificationCode, this password variant decodes a RegisterBean payload.
     */
    @POST("/seller/m/anon/verificationCodeForPassword")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<RegisterBean>> checkPasswordVerificationCode(@QueryMap Map<String, Object> params);

    /**
     * Sent under the login header on an anon path, and returns an Object payload.
     */
    @POST("/seller/m/anon/forgetPassword")
    @Headers("shopping_url_header:login")
    Observable<HttpResultEntity<Object>> forgetPassword(@QueryMap Map<String, Object> params);

    //消息提醒开关
    @POST("/seller/m/msg_remind/switch")
    @Headers("shopping_url_header:setting")
    Observable<HttpResultEntity<NotifyBean>> switchMsgRemind(@QueryMap Map<String, Object> params);

    /*
    退出登录
     */
    @GET("/seller/anon/loginOut")
    @Headers("shopping_url_header:setting")
    Observable<HttpResultEntity<Object>> logout(@QueryMap Map<String, Object> params);

    /**
     * A GET that returns the feedback tags as a List<FeedBackTag>; addFeedback below posts under
     * the same setting header.
     */
    @GET("/seller/m/advice_type/getAll")
    @Headers("shopping_url_header:setting")
    Observable<HttpResultEntity<List<FeedBackTag>>> getFeedbackTags(@QueryMap Map<String, Object> params);

    @POST("/seller/m/advice/add")
    @Headers("shopping_url_header:setting")
    Observable<HttpResultEntity<Object>> addFeedback(@QueryMap Map<String, Object> params);

    //查询商品列表
    @POST("/seller/m/goods/spu/query")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<BaseGoodsListBean>> queryGoodsSpuList(@QueryMap Map<String, Object> params);

    /**
     * Search results bind to List<SearchGoodsTitle>, while searchGoodsWords further down binds
     * List<SearchWordBean> from the spu/search path.
     */
    @POST("/seller/m/goods/search")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<List<SearchGoodsTitle>>> searchGoodsTitles(@QueryMap Map<String, Object> params);

    //添加商品
    @POST("/seller/m/goods/spu/add")
    @Headers("shopping_url_header:market")
    Observable<HttpResultEntity<Object>> addGoodsSpu(@QueryMap Map<String, Object> params);

    //添加并上架商品
    @POST("/seller/m/goods/spu/addAndTakeUp")
    @Headers("shopping_url_header:market")
    Observable<HttpResultEntity<Object>> addAndTakeUpGoodsSpu(@QueryMap Map<String, Object> params);

    /**
     * From here the goods calls use the good header, whereas the add and add-and-take-up calls
     * above use market, although their paths are also under goods/spu.
     */
    @POST("/seller/m/goods/spu/detail")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<BaseGoodsDetail>> getGoodsDetail(@QueryMap Map<String, Object> params);

    /**
     * takeUp and takeDown are sibling POSTs with Object payloads; only the path decides which
     * state change the server applies.
     */
    @POST("/seller/m/goods/spu/takeUp")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<Object>> takeUpGoods(@QueryMap Map<String, Object> params);

    @POST("/seller/m/goods/spu/takeDown")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<Object>> takeDownGoods(@QueryMap Map<String, Object> params);

    /**
     * Returns EditGoodInfo; updateGoods below posts to spu/upd.
     */
    @POST("/seller/m/goods/spu/getEdit")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<EditGoodInfo>> getEditGoodsInfo(@QueryMap Map<String, Object> params);

    @POST("/seller/m/goods/spu/upd")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<Object>> updateGoods(@QueryMap Map<String, Object> params);

    @POST("/seller/m/goods/spu/search")
    @Headers("shopping_url_header:good")
    Observable<HttpResultEntity<List<SearchWordBean>>> searchGoodsWords(@QueryMap Map<String, Object> params);

    // 店铺金额

    @GET("/seller/m/account/getShopInfo")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<ShopBean>> getAccountShopInfo(@QueryMap Map<String, Object> params);

    /**
     * getAllMoney, getCompoundMoney and getCashFeeConfig all bind the same AccountMoney bean, so a
     * caller can't tell their results apart by type.
     */
    @GET("/seller/m/account/getAllMoney")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<AccountMoney>> getAllMoney(@QueryMap Map<String, Object> params);

    @GET("/seller/m/account/getCompoundMoney")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<AccountMoney>> getCompoundMoney(@QueryMap Map<String, Object> params);

    /**
     * The business-log and take-cash-log lists bind BusinessBean and CashBean, each a single bean
     * rather than a list.
     */
    @POST("/seller/m/account/getBusinessLogList")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<BusinessBean>> queryBusinessLogs(@QueryMap Map<String, Object> params);

    @POST("/seller/m/account/getTakeCashLogList")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<CashBean>> queryTakeCashLogs(@QueryMap Map<String, Object> params);

    /**
     * The bank cards arrive as a List<BankCardBean>.
     */
    @GET("/seller/m/account/getBankCardList")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<List<BankCardBean>>> getBankCardList(@QueryMap Map<String, Object> params);

    @GET("/seller/m/account/getCashFeeConfig")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<AccountMoney>> getCashFeeConfig(@QueryMap Map<String, Object> params);

    /**
     * Binds the pay-password status to PayBean.
     */
    @GET("/seller/m/account/isSetPayPwd")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<PayBean>> isPayPasswordSet(@QueryMap Map<String, Object> params);

    @GET("/seller/m/account/getVeriCodeForPayPwd")
    @Headers("shopping_url_header:account")
    Observable<HttpResultEntity<Object>> getPayPasswordVerifyCode(@QueryMap Map<String, Object> params);

    /**
     * The market endpoints use relative paths; the goods list binds BaseMarketGoodsInfo.
     */
    @POST("seller/m/market/goods/list")
    @Headers("shopping_url_header:market")
    Observable<HttpResultEntity<BaseMarketGoodsInfo>> queryMarketGoodsList(@QueryMap Map<String, Object> params);

    //商品详情
    @POST("seller/m/market/goods/query")
    @Headers("shopping_url_header:market")
    Observable<HttpResultEntity<MarketGoodsDetailInfo>> queryMarketGoodsDetail(@QueryMap Map<String, Object> params);

    /**
     * A GET on a relative path; categories arrive as a List<GoodsClassicInfo>.
     */
    @GET("seller/m/market/category/query")
    @Headers("shopping_url_header:market")
    Observable<HttpResultEntity<List<GoodsClassicInfo>>> queryMarketCategories(@QueryMap Map<String, Object> params);
}
