/*
 * Declares every HTTP endpoint the app calls as a Retrofit interface, whose implementation
 * Retrofit generates at runtime from these annotations. Each method is a suspend function, so it
 * must run inside a coroutine. Each returns a Response wrapping CommonResponse of a payload type.
 * An HTTP error status comes back as a Response rather than an exception, so callers must check
 * it, while network failures still throw. JSON calls pass request objects through @Body, form
 * calls send separate @Field pairs, and the relative paths resolve against the client's base URL.
 */
package com.teldazo.app.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("api/auth/check_mobile.php")
    suspend fun checkMobile(@Body request: CheckMobileRequest): Response<CommonResponse<CheckMobileData>>
    
    @POST("api/auth/send_otp.php")
    suspend fun sendOtp(@Body request: SendOtpRequest): Response<CommonResponse<Any>>
    
    @POST("api/auth/verify_otp.php")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): Response<CommonResponse<Any>>
    
    @POST("api/auth/login.php")
    suspend fun login(@Body request: LoginRequest): Response<CommonResponse<LoginData>>
    
    @POST("api/auth/set_mpin.php")
    suspend fun setMpin(@Body request: SetMpinRequest): Response<CommonResponse<Any>>
    
    @POST("api/auth/update_token.php")
    suspend fun updateToken(@Body request: UpdateTokenRequest): Response<CommonResponse<Any>>
    
    /**
     * userId is added to the query string, so 42 gives get_balance.php?user_id=42.
     */
    @GET("api/user/get_balance.php")
    suspend fun getWalletBalance(@Query("user_id") userId: Int): Response<CommonResponse<WalletBalanceData>>
    
    @GET("api/game/markets.php")
    suspend fun getMarkets(): Response<CommonResponse<MarketsResponseData>>
    
    @POST("api/game/place_bet.php")
    suspend fun placeBet(@Body request: PlaceBetRequest): Response<CommonResponse<Any>>

    /**
     * The two date bounds are sent as plain strings with no formatting applied here, so callers
     * must supply the format the server expects.
     */
    @GET("api/user/get_bid_history.php")
    suspend fun getBidHistory(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<CommonResponse<List<BidHistoryItem>>>

    /**
     * Win history reuses BidHistoryItem, so its rows have the same fields, including win_status
     * and win_amount.
     */
    @GET("api/user/get_win_history.php")
    suspend fun getWinHistory(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<CommonResponse<List<BidHistoryItem>>>

    @GET("api/user/get_passbook.php")
    suspend fun getPassbook(
        @Query("user_id") userId: Int
    ): Response<CommonResponse<List<PassbookItem>>>

    @GET("api/user/get_game_results.php")
    suspend fun getGameResults(
        @Query("date") date: String
    ): Response<CommonResponse<List<GameResultItem>>>

    // Starline
    @GET("api/game/starline_games.php")
    suspend fun getStarlineGames(): Response<CommonResponse<List<StarlineGame>>>

    @POST("api/game/place_starline_bet.php")
    suspend fun placeStarlineBet(@Body request: PlaceStarlineBetRequest): Response<CommonResponse<Any>>

    @retrofit2.http.FormUrlEncoded
    @POST("api/user/add_fund.php")
    suspend fun addFundForm(
        @Field("user_id") userId: Int,
        @Field("amount") amount: Int,
        @Field("utr") utr: String
    ): Response<CommonResponse<Any>>

    /**
     * Uses the same path and the same three fields as addFundForm, so both calls produce identical
     * requests.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/user/add_fund.php")
    suspend fun addFund(
        @Field("user_id") userId: Int,
        @Field("amount") amount: Int,
        @Field("utr") utr: String
    ): Response<CommonResponse<Any>>

    @GET("api/game/rates.php")
    suspend fun getGameRates(): Response<CommonResponse<List<GameRate>>>

    @GET("api/user/get_starline_win_history.php")
    suspend fun getStarlineWinHistory(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<CommonResponse<List<StarlineBidHistoryItem>>>

    /**
     * date is nullable. When it is null, Retrofit omits the date parameter from the query string
     * entirely instead of sending an empty value.
     */
    @GET("api/user/get_starline_bid_history.php")
    suspend fun getStarlineBidHistory(
        @Query("user_id") userId: Int,
        @Query("date") date: String?
    ): Response<CommonResponse<List<StarlineBidHistoryItem>>>

    // Funds
    @retrofit2.http.FormUrlEncoded
    @POST("api/user/withdraw.php")
    suspend fun withdrawFund(
        @Field("user_id") userId: Int,
        @Field("amount") amount: Int,
        @Field("mode") mode: String,
        @Field("details") details: String
    ): Response<CommonResponse<Any>>

    /**
     * type is passed through unchanged as a query value, and nothing here restricts which values
     * are allowed.
     */
    @GET("api/user/get_history_funds.php")
    suspend fun getFundsHistory(
        @Query("user_id") userId: Int,
        @Query("type") type: String
    ): Response<CommonResponse<List<FundsHistoryData>>>

    // Bank & UPI
    @GET("api/user/bank_details.php")
    suspend fun getBankDetails(@Query("user_id") userId: Int): Response<CommonResponse<BankDetails>>

    @retrofit2.http.FormUrlEncoded
    @POST("api/user/bank_details.php")
    suspend fun saveBankDetails(
        @Field("user_id") userId: Int,
        @Field("account_holder_name") name: String,
        @Field("account_number") number: String,
        @Field("ifsc_code") ifsc: String,
        @Field("bank_name") bankName: String
    ): Response<CommonResponse<Any>>

    /**
     * Like bank details, the UPI path is shared by a GET read and a form POST save.
     */
    @GET("api/user/upi_details.php")
    suspend fun getUpiDetails(@Query("user_id") userId: Int): Response<CommonResponse<UpiDetails>>

    @retrofit2.http.FormUrlEncoded
    @POST("api/user/upi_details.php")
    suspend fun saveUpiDetails(
        @Field("user_id") userId: Int,
        @Field("upi_id") upiId: String,
        @Field("upi_name") name: String
    ): Response<CommonResponse<Any>>

    @GET("api/settings/get_payment_methods.php")
    suspend fun getPaymentMethods(): Response<CommonResponse<PaymentMethodsData>>

    /**
     * Unlike getStarlineBidHistory, date is non-null here, so the parameter is always sent.
     */
    @GET("api/user/get_starline_results_history.php")
    suspend fun getStarlineResultsHistory(
        @Query("date") date: String
    ): Response<CommonResponse<List<StarlineResultItem>>>

    @GET("api/settings/get_app_details.php")
    suspend fun getAppDetails(): Response<CommonResponse<AppDetailsData>>
}
