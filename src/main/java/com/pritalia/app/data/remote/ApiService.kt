/*
 * Declares the app's HTTP API as a Retrofit interface in which each suspend method maps to one
 * endpoint: the annotation gives the verb and relative path, and the parameters bind to path
 * segments, query strings, converter-serialized bodies or multipart parts. Retrofit builds the
 * implementation at runtime, so callers invoke these methods from a coroutine and get the response
 * body converted to the declared type, or an exception when the call fails or returns a non-2xx
 * status. The interface holds no state and imposes no call order, though many routes take an id
 * that only a list or create call returns. The tax export is marked streaming, so its ResponseBody
 * is not buffered in memory and the caller must read and close it. The statement analyzer sends
 * the file and the password as separate multipart parts.
 */
package com.pritalia.app.data.remote

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every path is relative with no leading slash, so Retrofit appends it under the base URL's path,
 * which Retrofit requires to end in a slash; a leading slash here would resolve from the host root
 * instead.
 */
interface ApiService {

    /**
     * Returns a typed response; the fields it carries come from RequestOtpResponse, not from
     * anything this declaration enforces.
     */
    @POST("auth/phone/request-otp")
    suspend fun requestOtp(@Body request: RequestOtpRequest): RequestOtpResponse

    @POST("auth/session")
    suspend fun createSession(@Body request: SessionRequest): SessionResponse

    /**
     * GET and PATCH on the same auth/me route both return UserProfileDto, so an update hands back
     * the fresh profile without a second fetch.
     */
    @GET("auth/me")
    suspend fun getProfile(): UserProfileDto

    @PATCH("auth/me")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): UserProfileDto

    /**
     * A Unit return means any 2xx counts as success and the response body is discarded.
     */
    @DELETE("auth/me")
    suspend fun deleteAccount()

    @POST("sms/transactions")
    suspend fun uploadTransactions(@Body request: SmsUploadRequest): SmsUploadResponse

    @POST("sms/parse")
    suspend fun parseSms(@Body request: SmsParseRequest): SmsParseResponse

    /**
     * The userId string is sent as a query parameter; Retrofit percent-encodes it, so ids with
     * reserved characters are safe to pass unchanged.
     */
    @GET("sms/transactions")
    suspend fun getTransactions(@Query("userId") userId: String): List<SmsTransactionDto>

    @GET("sms/balances")
    suspend fun getBankBalances(): List<BankBalanceDto>

    /**
     * The hash goes into a path segment and is percent-encoded by default, so a slash inside it
     * becomes %2F instead of adding a segment; userId rides along as a query parameter.
     */
    @DELETE("sms/transactions/by-hash/{hash}")
    suspend fun deleteTransaction(@Path("hash") hash: String, @Query("userId") userId: String)

    /**
     * The body is an untyped map handed straight to the converter, so nothing checks at compile
     * time which keys the server expects.
     */
    @POST("insights/review/narrative")
    suspend fun getFinancialReviewNarrative(@Body request: Map<String, Any?>): NarrativeResponse

    /**
     * Push registration and the opt-in and opt-out calls return nothing; the opt calls share one
     * request type and differ only by route.
     */
    @POST("push/register")
    suspend fun registerPushToken(@Body request: PushRegisterRequest)

    @POST("push/opt-in")
    suspend fun pushOptIn(@Body request: DeviceOptRequest)

    @POST("push/opt-out")
    suspend fun pushOptOut(@Body request: DeviceOptRequest)

    @GET("credit-score/latest")
    suspend fun getLatestCreditScore(): CreditScoreSnapshotDto

    /**
     * The default of 12 is filled in by the Kotlin caller before Retrofit sees the call, and
     * because limit is a non-null Int it is always sent, for example ?limit=12.
     */
    @GET("credit-score/history")
    suspend fun getCreditScoreHistory(@Query("limit") limit: Int = 12): List<CreditScoreSnapshotDto>

    @POST("credit-score/refresh")
    suspend fun refreshCreditScore(@Body request: CreditScoreRefreshRequest): CreditScoreSnapshotDto

    /**
     * A null month is left out of the query string entirely, while limit is always sent and
     * defaults to 10, so a call with only a userId yields userId=…&limit=10.
     */
    @GET("insights/top-merchants")
    suspend fun getTopMerchants(@Query("userId") userId: String, @Query("month") month: String? = null, @Query("limit") limit: Int = 10): List<TopMerchant>

    /**
     * months is non-null and always sent, defaulting to 6.
     */
    @GET("insights/category-trend")
    suspend fun getCategoryTrend(@Query("userId") userId: String, @Query("months") months: Int = 6): List<CategoryTrendPoint>

    @GET("loans")
    suspend fun getLoans(): List<LoanDto>

    @POST("loans")
    suspend fun createLoan(@Body request: LoanRequest): LoanDto

    /**
     * Update uses PUT with the same LoanRequest type as create, so the caller sends the full loan
     * rather than only the changed fields.
     */
    @PUT("loans/{id}")
    suspend fun updateLoan(@Path("id") id: String, @Body request: LoanRequest): LoanDto

    /**
     * Both state changes are PATCH calls with no body, only the id in the path, and each returns
     * the updated loan.
     */
    @PATCH("loans/{id}/confirm-payment")
    suspend fun confirmLoanPayment(@Path("id") id: String): LoanDto

    @PATCH("loans/{id}/foreclose")
    suspend fun forecloseLoan(@Path("id") id: String): LoanDto

    @DELETE("loans/{id}")
    suspend fun deleteLoan(@Path("id") id: String)

    /**
     * Unlike the top-merchants call, month is a required non-null String here, so it is always
     * sent.
     */
    @GET("cashflow/calendar")
    suspend fun getCashflowCalendar(@Query("userId") userId: String, @Query("month") month: String): CashflowCalendarResponse

    @GET("networth/history")
    suspend fun getNetWorthHistory(): List<NetWorthSnapshotResponse>

    /**
     * The snapshot is posted and any response body is ignored.
     */
    @POST("networth/snapshot")
    suspend fun saveNetWorthSnapshot(@Body request: NetWorthSnapshotRequest)

    // ── Wallet + recurring ───────────────────────────────────────────
    @GET("wallet/health")
    suspend fun getWalletHealth(@Query("userId") userId: String): List<WalletHealthEntryDto>

    @GET("wallet")
    suspend fun getWallet(@Query("userId") userId: String): List<WalletEntryDto>

    /**
     * Adding a card returns the created WalletEntryDto, the same type that getWallet lists.
     */
    @POST("wallet")
    suspend fun addToWallet(@Body request: WalletCardRequest): WalletEntryDto

    /**
     * Removal returns Unit, so callers have to refetch the wallet if they need the updated list.
     */
    @DELETE("wallet/{id}")
    suspend fun removeFromWallet(@Path("id") id: String)

    // ── Card metadata read API ────────────────────────────────────────
    @GET("cards")
    suspend fun getCards(
        @Query("bank") bank: String? = null,
        @Query("category") category: String? = null,
        @Query("cashbackOnly") cashbackOnly: Boolean? = null,
        @Query("search") search: String? = null,
    ): List<CreditCardDto>

    @GET("cards/{id}")
    suspend fun getCard(@Path("id") id: String): CreditCardDto

    @GET("cards/{id}/history")
    suspend fun getCardHistory(@Path("id") id: String): List<CardChangeLogDto>

    /**
     * Both wallet actions are bodiless POSTs keyed only by the path id.
     */
    @POST("wallet/{id}/lounge-visit")
    suspend fun logLoungeVisit(@Path("id") id: String): LoungeVisitResponse

    @POST("wallet/{id}/checkin")
    suspend fun checkinWalletCard(@Path("id") id: String): WalletEntryDto

    /**
     * A PATCH whose reply is a WalletCreditInfoDto instead of the whole wallet entry.
     */
    @PATCH("wallet/{id}/credit-info")
    suspend fun updateWalletCreditInfo(@Path("id") id: String, @Body request: CreditInfoRequest): WalletCreditInfoDto

    @POST("recurring")
    suspend fun createRecurring(@Body request: RecurringPaymentRequest)

    /**
     * Update is a PUT, but it takes RecurringPaymentPatch, a different type from the
     * RecurringPaymentRequest used to create.
     */
    @PUT("recurring/{id}")
    suspend fun updateRecurring(@Path("id") id: String, @Body patch: RecurringPaymentPatch)

    @PATCH("recurring/{id}/dismiss")
    suspend fun dismissRecurring(@Path("id") id: String)

    @GET("recurring/subscriptions")
    suspend fun getSubscriptions(@Query("userId") userId: String): List<SubscriptionDto>

    /**
     * Returns the updated subscription, so the caller can swap it into a list from
     * getSubscriptions.
     */
    @PATCH("recurring/{id}/usage")
    suspend fun tagSubscriptionUsage(@Path("id") id: String, @Body request: UsageTagRequest): SubscriptionDto

    // ── Household money ──────────────────────────────────────────────
    @GET("household")
    suspend fun getHousehold(@Query("userId") userId: String): HouseholdDto?

    @POST("household")
    suspend fun createHousehold(@Body request: CreateHouseholdRequest)

    /**
     * Both household creation and joining return Unit; the household itself has to be read back
     * with getHousehold.
     */
    @POST("household/join")
    suspend fun joinHousehold(@Body request: JoinHouseholdRequest)

    @GET("household/networth")
    suspend fun getHouseholdNetWorth(@Query("userId") userId: String): HouseholdNetWorthResponse

    /**
     * Net-worth sharing and spend sharing use the same UpdateSharingRequest body but hit separate
     * routes, so each setting changes on its own.
     */
    @PATCH("household/sharing")
    suspend fun updateHouseholdSharing(@Body request: UpdateSharingRequest)

    // ── Household spend sharing ──────────────────────────────────────
    @PATCH("household/spend-sharing")
    suspend fun updateHouseholdSpendSharing(@Body request: UpdateSharingRequest)

    /**
     * A null month is omitted from the query; userId is always sent.
     */
    @GET("household/spend")
    suspend fun getHouseholdSpend(
        @Query("userId") userId: String,
        @Query("month") month: String? = null,
    ): HouseholdSpendResponse

    // ── Category budgets ─────────────────────────────────────────────
    @GET("budgets")
    suspend fun getBudgets(): List<BudgetDto>

    /**
     * The category forms a path segment and is percent-encoded, so a value like "Food & Dining"
     * becomes Food%20%26%20Dining; the reply is an untyped map.
     */
    @PUT("budgets/{category}")
    suspend fun putBudget(@Path("category") category: String, @Body request: BudgetLimitRequest): Map<String, Any>

    /**
     * Each row is an untyped map, so callers must look up keys and cast the values themselves.
     */
    @GET("insights/budget-status")
    suspend fun getBudgetStatus(@Query("userId") userId: String, @Query("month") month: String): List<Map<String, Any>>


    @POST("bill-payment/orders")
    suspend fun createBillPaymentOrder(@Body request: CreateBillPaymentOrderRequest): BillPaymentOrderDto

    /**
     * Verification takes its own request type and returns a BillPaymentDto, a different type from
     * the order that createBillPaymentOrder returns.
     */
    @POST("bill-payment/verify")
    suspend fun verifyBillPayment(@Body request: VerifyBillPaymentRequest): BillPaymentDto


    // ── Billing ──────────────────────────────────────────────────────
    @POST("billing/verify")
    suspend fun verifyPurchase(@Body request: VerifyPurchaseRequest): Map<String, Any>

    /**
     * Status comes back as a map of flag names to Booleans, so a missing key has to be handled by
     * the caller.
     */
    @GET("billing/status")
    suspend fun getBillingStatus(@Query("userId") userId: String): Map<String, Boolean>

    /**
     * A bodiless POST that returns Unit.
     */
    @POST("billing/beta-unlock")
    suspend fun betaUnlockPro()

    @GET("billing/beta-status")
    suspend fun getBetaProStatus(): Map<String, Boolean>

    @POST("billing/redeem-test-code")
    suspend fun redeemTestCode(@Body request: RedeemTestCodeRequest)

    // ── Investments ──────────────────────────────────────────────────
    @GET("investments")
    suspend fun getInvestments(): List<InvestmentDto>

    /**
     * Investments, wishlist, goals, savings and product records follow one pattern: GET lists
     * them, POST creates, PUT on the id replaces using the same request type, and DELETE returns
     * nothing.
     */
    @POST("investments")
    suspend fun createInvestment(@Body request: InvestmentRequest): InvestmentDto

    @PUT("investments/{id}")
    suspend fun updateInvestment(@Path("id") id: String, @Body request: InvestmentRequest): InvestmentDto

    @DELETE("investments/{id}")
    suspend fun deleteInvestment(@Path("id") id: String)

    // ── Wishlist ─────────────────────────────────────────────────────
    @GET("wishlist")
    suspend fun getWishlistItems(): List<WishlistItemDto>

    @POST("wishlist")
    suspend fun createWishlistItem(@Body request: WishlistItemRequest): WishlistItemDto

    @PUT("wishlist/{id}")
    suspend fun updateWishlistItem(@Path("id") id: String, @Body request: WishlistItemRequest): WishlistItemDto

    @DELETE("wishlist/{id}")
    suspend fun deleteWishlistItem(@Path("id") id: String)

    // ── Todo ─────────────────────────────────────────────────────────
    @GET("todo")
    suspend fun getTodoItems(): List<TodoItemDto>

    @POST("todo")
    suspend fun createTodoItem(@Body request: TodoItemRequest): TodoItemDto

    @PATCH("todo/{id}/status")
    suspend fun updateTodoItemStatus(@Path("id") id: String, @Body request: TodoStatusRequest): TodoItemDto

    @DELETE("todo/{id}")
    suspend fun deleteTodoItem(@Path("id") id: String)

    // ── Parking ──────────────────────────────────────────────────────
    @GET("parking")
    suspend fun getParkingTickets(): List<ParkingTicketDto>

    @POST("parking")
    suspend fun createParkingTicket(@Body request: ParkingTicketRequest): ParkingTicketDto

    @PUT("parking/{id}")
    suspend fun updateParkingTicket(@Path("id") id: String, @Body request: ParkingTicketRequest): ParkingTicketDto

    /**
     * Parking has both a full PUT update and a status-only PATCH, and both return the updated
     * ticket.
     */
    @PATCH("parking/{id}/status")
    suspend fun updateParkingTicketStatus(@Path("id") id: String, @Body request: ParkingStatusRequest): ParkingTicketDto

    @DELETE("parking/{id}")
    suspend fun deleteParkingTicket(@Path("id") id: String)

    // ── Goals ────────────────────────────────────────────────────────
    @GET("goals")
    suspend fun getGoals(): List<GoalDto>

    @POST("goals")
    suspend fun createGoal(@Body request: GoalRequest): GoalDto

    @PUT("goals/{id}")
    suspend fun updateGoal(@Path("id") id: String, @Body request: GoalRequest): GoalDto

    @DELETE("goals/{id}")
    suspend fun deleteGoal(@Path("id") id: String)

    // ── Savings ──────────────────────────────────────────────────────
    @GET("savings")
    suspend fun getSavingsInstruments(): List<SavingsInstrumentDto>

    @POST("savings")
    suspend fun createSavingsInstrument(@Body request: SavingsInstrumentRequest): SavingsInstrumentDto

    @PUT("savings/{id}")
    suspend fun updateSavingsInstrument(@Path("id") id: String, @Body request: SavingsInstrumentRequest): SavingsInstrumentDto

    @DELETE("savings/{id}")
    suspend fun deleteSavingsInstrument(@Path("id") id: String)

    /**
     * Logging a contribution returns the whole instrument, so the caller receives updated totals
     * without refetching.
     */
    @POST("savings/{id}/contributions")
    suspend fun logSavingsContribution(@Path("id") id: String, @Body request: SavingsContributionRequest): SavingsInstrumentDto

    // ── Lent money ───────────────────────────────────────────────────
    @GET("lending")
    suspend fun getLentMoney(): List<LentMoneyDto>

    @POST("lending")
    suspend fun createLentMoney(@Body request: LentMoneyRequest): LentMoneyDto

    /**
     * This method and the next both send PUT to lending/{id}; they differ only in body type, so
     * what changes depends on which fields the body serializes.
     */
    @PUT("lending/{id}")
    suspend fun updateLentMoney(@Path("id") id: String, @Body request: LentMoneyRequest): LentMoneyDto

    @PUT("lending/{id}")
    suspend fun updateLentMoneyContact(@Path("id") id: String, @Body request: LentMoneyContactUpdateRequest): LentMoneyDto

    @PATCH("lending/{id}/status")
    suspend fun updateLentMoneyStatus(@Path("id") id: String, @Body request: LentMoneyStatusRequest): LentMoneyDto

    /**
     * A repayment is recorded by PATCH and returns the full lent-money record.
     */
    @PATCH("lending/{id}/repayment")
    suspend fun logLentMoneyRepayment(@Path("id") id: String, @Body request: LentMoneyRepaymentRequest): LentMoneyDto

    /**
     * Two path values are substituted and each is percent-encoded on its own.
     */
    @PATCH("lending/{id}/installment/{installmentId}")
    suspend fun setLentMoneyInstallmentPaid(
        @Path("id") id: String,
        @Path("installmentId") installmentId: String,
        @Body request: LentMoneyInstallmentPaidRequest,
    ): LentMoneyDto

    @POST("lending/{id}/installment")
    suspend fun addLentMoneyInstallment(
        @Path("id") id: String,
        @Body request: LentMoneyInstallmentRequest,
    ): LentMoneyDto

    /**
     * Deleting an installment or a repayment returns the parent LentMoneyDto, while deleting the
     * whole record returns Unit.
     */
    @DELETE("lending/{id}/installment/{installmentId}")
    suspend fun deleteLentMoneyInstallment(
        @Path("id") id: String,
        @Path("installmentId") installmentId: String,
    ): LentMoneyDto

    @DELETE("lending/{id}/repayment/{repaymentId}")
    suspend fun deleteLentMoneyRepayment(
        @Path("id") id: String,
        @Path("repaymentId") repaymentId: String,
    ): LentMoneyDto

    @DELETE("lending/{id}")
    suspend fun deleteLentMoney(@Path("id") id: String)

    // ── Product records ──────────────────────────────────────────────
    @GET("products")
    suspend fun getProductRecords(): List<ProductRecordDto>

    @POST("products")
    suspend fun createProductRecord(@Body request: ProductRecordRequest): ProductRecordDto

    @PUT("products/{id}")
    suspend fun updateProductRecord(@Path("id") id: String, @Body request: ProductRecordRequest): ProductRecordDto

    @DELETE("products/{id}")
    suspend fun deleteProductRecord(@Path("id") id: String)

    // ── AI chat ──────────────────────────────────────────────────────
    @POST("chat")
    suspend fun sendChatMessage(@Body request: ChatRequest): ChatResponse

    // ── SMS classification helpers ────────────────────────────────────
    @POST("categorization/classify")
    suspend fun classifyMerchants(@Body request: ClassifyRequest): ClassifyResponse

    @GET("merchant-overrides")
    suspend fun getMerchantOverrides(): List<MerchantOverrideDto>

    /**
     * Posting an override returns the stored MerchantOverrideDto, the same type that the list call
     * returns.
     */
    @POST("merchant-overrides")
    suspend fun postMerchantOverride(@Body request: MerchantOverrideUploadRequest): MerchantOverrideDto

    /**
     * A POST used for a computed answer: the candidates go in the body and the response carries
     * the result.
     */
    @POST("recurring/dedupe-candidates")
    suspend fun dedupeRecurringCandidates(@Body request: DedupeCandidatesRequest): DedupeCandidatesResponse

    // ── Insights ──────────────────────────────────────────────────────
    @GET("insights/review")
    suspend fun getFinancialReview(
        @Query("period") period: String,
        @Query("anchor") anchor: String? = null,
    ): FinancialReviewDto

    /**
     * userId is a required query value here and on the calls that follow it.
     */
    @GET("insights/money-monday")
    suspend fun getMoneyMonday(@Query("userId") userId: String): MoneyMondayResponse

    // ── Health score ─────────────────────────────────────────────────
    @GET("health-score")
    suspend fun getHealthScore(@Query("userId") userId: String): HealthScoreSnapshotDto?

    @GET("health-score/history")
    suspend fun getHealthScoreHistory(
        @Query("userId") userId: String,
        @Query("months") months: Int = 12,
    ): HealthScoreHistoryResponse

    @GET("benchmarks/compare")
    suspend fun getBenchmarkComparison(@Query("userId") userId: String): BenchmarkCompareResponse

    /**
     * Returns a BelreTorDto; the narrative call after it posts an untyped map, like the review
     * narrative call.
     */
    @GET("insights/leaks")
    suspend fun getBelreTor(): BelreTorDto

    @POST("insights/leaks/narrative")
    suspend fun getBelreTorNarrative(@Body request: Map<String, Any?>): NarrativeResponse

    @GET("networth/runway")
    suspend fun getRunway(@Query("userId") userId: String): RunwayResponse

    @GET("insights/safety-net")
    suspend fun getSafetyNet(): SafetyNetDto

    /**
     * merchants is a single non-null String and is always sent as one query value.
     */
    @GET("offers/active")
    suspend fun getActiveOffers(@Query("merchants") merchants: String): List<MerchantOfferDto>

    /**
     * activeOnly is non-null and always sent, defaulting to true; a null merchant is omitted.
     */
    @GET("offers")
    suspend fun getOffers(
        @Query("merchant") merchant: String? = null,
        @Query("activeOnly") activeOnly: Boolean = true,
    ): List<MerchantOfferDto>

    /**
     * All four parameters are nullable with no defaults, so callers must pass each one explicitly;
     * any that is null is dropped from the query, and lat and lng are written as their decimal
     * text.
     */
    @GET("places/recommend")
    suspend fun getPlaceRecommendation(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("merchant") merchant: String?,
        @Query("cardIds") cardIds: String?,
    ): PlacesRecommendationResponse

    /**
     * All four detection settings are required and always sent, so the caller supplies the
     * tolerance, minimum count and match mode on every call.
     */
    @GET("recurring/detect")
    suspend fun detectRecurring(
        @Query("userId") userId: String,
        @Query("amountTolerancePct") amountTolerancePct: Int,
        @Query("minOccurrences") minOccurrences: Int,
        @Query("merchantMatchMode") merchantMatchMode: String,
    ): List<RecurringCandidate>

    // ── Feedback ─────────────────────────────────────────────────────────
    @POST("feedback")
    suspend fun submitFeedback(@Body request: FeedbackSubmitRequest): FeedbackSubmitResponse

    /**
     * Corrections return Unit, unlike feedback, which returns a response object.
     */
    @POST("corrections")
    suspend fun submitCorrection(@Body request: CorrectionRequest)

    // Account aggregation
    @POST("account-aggregator/link")
    suspend fun linkBankAccount(@Body request: LinkBankAccountRequest = LinkBankAccountRequest()): LinkBankAccountResponse

    /**
     * Link status is a plain GET; the sync after it is a bodiless POST.
     */
    @GET("account-aggregator/status")
    suspend fun getBankLinkStatus(): BankLinkStatusDto

    /**
     * Sync returns a BankSyncResponse directly instead of Unit.
     */
    @POST("account-aggregator/sync")
    suspend fun syncBankAccount(): BankSyncResponse

    // ── Active Challenges & Rewards ──────────────────────────────────
    // Catalog of available challenges + user's joined challenges
    @GET("challenges/catalog")
    suspend fun getChallengeCatalog(): List<ChallengeDto>

    /**
     * The active list returns UserChallengeDto, the same type that joinChallenge returns.
     */
    @GET("challenges/active")
    suspend fun getActiveChallenges(@Query("userId") userId: String): List<UserChallengeDto>

    // Rewards — balance + ledger + vouchers + redemption
    @GET("rewards/balance")
    suspend fun getCoinBalance(): CoinBalanceResponse

    @GET("rewards/ledger")
    suspend fun getCoinLedger(): List<CoinLedgerEntryDto>

    @GET("rewards/vouchers")
    suspend fun getVouchers(): List<VoucherDto>

    /**
     * The voucher id is bound under the path name "id" even though the parameter is named
     * voucherId.
     */
    @POST("rewards/vouchers/{id}/redeem")
    suspend fun redeemVoucher(@Path("id") voucherId: String): VoucherRedemptionDto

    @GET("rewards/redemptions")
    suspend fun getMyRedemptions(): List<RedemptionHistoryDto>

    @GET("redemption-portals")
    suspend fun getRedemptionPortals(): List<RedemptionPortalDto>

    /**
     * Joining posts a request body and returns the joined challenge as UserChallengeDto.
     */
    @POST("challenges/join")
    suspend fun joinChallenge(@Body request: JoinChallengeRequest): UserChallengeDto

    // Referrals
    @GET("referrals/me")
    suspend fun getReferralMe(): ReferralMeResponse

    /**
     * Redeeming a referral code returns a typed response and does not report success through Unit.
     */
    @POST("referrals/redeem")
    suspend fun redeemReferralCode(@Body request: RedeemReferralRequest): RedeemReferralResponse

    // ── Remote config ────────────────────────────────────────────────
    @GET("config/links")
    suspend fun getAppLinks(): List<AppLinkDto>

    @GET("feature-flags")
    suspend fun getFeatureFlags(): List<FeatureFlagDto>

    /**
     * A null platform is omitted here, while the version check below always sends platform,
     * defaulting to "android".
     */
    @GET("changelog")
    suspend fun getChangelog(@Query("platform") platform: String? = null): List<ChangelogEntryDto>

    @GET("app-version/latest")
    suspend fun getLatestAppVersion(@Query("platform") platform: String = "android"): AppVersionLatestResponse

    /**
     * The return type is nullable, so an empty body can come back as null instead of failing
     * conversion.
     */
    @GET("announcements/active")
    suspend fun getActiveAnnouncement(): AnnouncementDto?

    // ── Tax ───────────────────────────────────────────────────────────
    @GET("tax/export")
    @Streaming
    suspend fun exportTaxSummary(
        @Query("userId") userId: String,
        @Query("financialYear") financialYear: String? = null,
    ): ResponseBody

    /**
     * A null financialYear is left out of the query, as in the export call.
     */
    @GET("tax/status")
    suspend fun getTaxStatus(
        @Query("userId") userId: String,
        @Query("financialYear") financialYear: String? = null,
    ): TaxStatusResponse

    /**
     * The tax section change is a PATCH keyed by the transaction id and returns Unit.
     */
    @PATCH("sms/transactions/{id}/tax-section")
    suspend fun updateTaxSection(
        @Path("id") id: String,
        @Body request: TaxSectionUpdateRequest,
    )

    // ── Bug reports ───────────────────────────────────────────────────
    @POST("bug-reports")
    suspend fun postBugReport(@Body request: BugReportRequest): BugReportResponse

    // ── Usage logs ────────────────────────────────────────────────────
    @POST("logs")
    suspend fun postAppEventLog(@Body request: AppEventLogRequest): Map<String, String>

    /**
     * Like postAppEventLog, it returns a string-to-string map that callers must read by key.
     */
    @POST("feature-usage")
    suspend fun postFeatureUsage(@Body request: FeatureUsageRequest): Map<String, String>

    // Multi-card statement analyzer
    @Multipart
    @POST("statements/analyze")
    suspend fun analyzeStatement(
        @Part file: MultipartBody.Part,
        @Part("password") password: RequestBody,
    ): StatementAnalysisResponse

}
