/*
 * Declares the driver-side HTTP endpoints as a Retrofit interface. Every method is a POST to a
 * path under driver/, relative to the base URL of the Retrofit instance that builds it. Each
 * method returns a Call that sends nothing until the caller runs execute or enqueue. Objects
 * passed as @Body are serialized by that instance's converter, and replies are parsed into the
 * typed response models. Several booking steps come in two parallel variants, one for ordinary
 * bookings and one for the Lattar paths, which share request or response types. A Call can run
 * only once, so a retry needs clone() or a new call from this interface.
 */
package app.network.api

import com.mm.mti.driver.data.model.booking.DropOffLattarRequest
import com.mm.mti.driver.data.model.booking.EndJobLattarRequest
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelResponse
import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryRequest
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryResponse
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsRequest
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostResponse
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationRequest
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckLattarBookingDestinationRequest
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationRequest
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactRequest
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactRequest
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse
import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse
import com.mm.mti.driver.data.model.endJob.EndJobRequest
import com.mm.mti.driver.data.model.endJob.EndJobResponse
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse
import com.mm.mti.driver.data.model.goOffline.GoOfflineRequest
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse
import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse
import com.mm.mti.driver.data.model.home.CreditIncomeRequest
import com.mm.mti.driver.data.model.home.CreditIncomeResponse
import com.mm.mti.driver.data.model.home.PeakLocationResponse
import com.mm.mti.driver.data.model.logout.LogOutResponse
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundRequest
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundRequest
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse
import com.mm.mti.driver.data.model.notification.NotificationRequest
import com.mm.mti.driver.data.model.notification.NotificationResponse
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerRequest
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse
import com.mm.mti.driver.data.model.register.CheckVehicleRequest
import com.mm.mti.driver.data.model.register.CheckVehicleResponse
import com.mm.mti.driver.data.model.register.DriverInfoRequest
import com.mm.mti.driver.data.model.register.DriverInfoResponse
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.model.register.OTPResponse
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse
import com.mm.mti.driver.data.model.register.RegisterRequest
import com.mm.mti.driver.data.model.register.RegisterResponse
import com.mm.mti.driver.data.model.register.RequestOTPRequest
import com.mm.mti.driver.data.model.register.TNCRequest
import com.mm.mti.driver.data.model.register.TNCResponse
import com.mm.mti.driver.data.model.register.TokenRequest
import com.mm.mti.driver.data.model.register.TokenResponse
import com.mm.mti.driver.data.model.register.VehicleInfoRequest
import com.mm.mti.driver.data.model.register.VehicleInfoResponse
import com.mm.mti.driver.data.model.register.VerifyOTPRequest
import com.mm.mti.driver.network.requests.CashOutListRequest
import com.mm.mti.driver.network.requests.CashOutRequest
import com.mm.mti.driver.network.requests.CurrentBookingListRequest
import com.mm.mti.driver.network.requests.PaymentHistoryRequest
import com.mm.mti.driver.network.requests.SyncOfflineCalculateCostHistoryRequest
import com.mm.mti.driver.network.requests.TopUpBalanceRequest
import com.mm.mti.driver.network.requests.TopupCreditFromWalletRequest
import com.mm.mti.driver.network.requests.WalletHistoryRequest
import com.mm.mti.driver.network.requests.WalletTopupCreditListRequest
import com.mm.mti.driver.network.response.CashOutHistoryResponse
import com.mm.mti.driver.network.response.CashOutResponse
import com.mm.mti.driver.network.response.OfflineCalculationPreloadResponse
import com.mm.mti.driver.network.response.PaymentHistoryResponse
import com.mm.mti.driver.network.response.PaymentListResponse
import com.mm.mti.driver.network.response.SyncOfflineCalculateCostHistoryResponse
import com.mm.mti.driver.network.response.TimerPreloadResponse
import com.mm.mti.driver.network.response.TopUpBalanceResponse
import com.mm.mti.driver.network.response.TopupCreditFromWalletResponse
import com.mm.mti.driver.network.response.WalletHistoryResponse
import com.mm.mti.driver.network.response.WalletTopUpCreditResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation through a dynamic proxy from these annotations. Declaration
 * order therefore has no effect, and a method name may differ from its path. Only the annotation
 * string and the parameter types decide what reaches the server.
 */
interface DriverApi {

    /**
     * What the server does here depends on the path check-booking-changed-destination, not on the
     * method name. Renaming changeDestination changes nothing that is sent.
     */
    @POST("driver/check-booking-changed-destination")
    fun changeDestination(@Body changeDestinationRequest: ChangeDestinationRequest) : Call<ChangeDestinationResponse>

    @POST("driver/find-near-by-driver")
    fun getNearByDriver(@Body nearByDriverRequest: NearByDriverRequest) : Call<NearByDriverResponse>

    /**
     * register belongs to the data.model.register group of types, which also serves the OTP,
     * vehicle, driver info, terms, token and preload calls. The EmptyRequest body type used by
     * several other endpoints in this interface comes from that same package.
     */
    @POST("driver/register")
    fun register(@Body registerRequest: RegisterRequest) : Call<RegisterResponse>

    @POST("driver/get-all-timer-setting")
    fun getAllTimerSettings() : Call<TimerPreloadResponse>

    /**
     * The list and the single-entry lookup, getBookingHistoryDetails on booking-history-detail,
     * have separate request and response types. A change to one model does not reach the other.
     */
    @POST("driver/booking-history")
    fun getBookingHistory(@Body bookingHistoryRequest: BookingHistoryRequest) : Call<BookingHistoryResponse>

    @POST("driver/save-vehicle-info")
    fun saveVehicleInfo(@Body vehicleInfoRequest: VehicleInfoRequest) : Call<VehicleInfoResponse>

    @POST("driver/notification-detail")
    fun getNotificationDetail(@Body notificationDetailRequest: NotificationDetailRequest): Call<NotificationDetailResponse>

    /**
     * dropOffBooking and dropOffBookingLattar use different paths and request types but both parse
     * into BookingDropOffResponse. A change to that model therefore affects both drop-off flows.
     */
    @POST("driver/dropoff-booking")
    fun dropOffBooking(@Body bookingDropOffRequest: BookingDropOffRequest) : Call<BookingDropOffResponse>

    @POST("driver/dropoff-latttar-booking")
    fun dropOffBookingLattar(@Body dropOffLattarRequest: DropOffLattarRequest) : Call<BookingDropOffResponse>

    /**
     * An EmptyRequest body is still serialized and sent. The same holds for getHelpCenter,
     * checkBookingStatus, getOfflineCalculationPreload, getEmergencyContactList and getDriverInfo.
     */
    @POST("driver/logout")
    fun logOut(@Body emptyRequest: EmptyRequest) : Call<LogOutResponse>

    @POST("driver/help-center")
    fun getHelpCenter(@Body emptyRequest : EmptyRequest) : Call<HelpCenterResponse>

    @POST("driver/verify-otp")
    fun verifyOTP(@Body request: VerifyOTPRequest) : Call<OTPResponse>

    /**
     * Every invocation builds a new Call. A caller that reports position repeatedly must create
     * one per report, because a Call that has already run cannot be executed again.
     */
    @POST("driver/update-current-location")
    fun updateCurrentLocation(@Body updateCurrentLocationRequest: UpdateCurrentLocationRequest) : Call<UpdateCurrentLocationResponse>

    @POST("driver/check-current-booking")
    fun checkBookingStatus(@Body emptyRequest: EmptyRequest) : Call<CheckBookingStatusResponse>

    /**
     * endJob and endJobLattar both parse into EndJobResponse, although their request types and
     * paths differ.
     */
    @POST("driver/end-job")
    fun endJob(@Body endJobRequest: EndJobRequest) : Call<EndJobResponse>

    @POST("driver/notification")
    fun getNotification(@Body notificationRequest: NotificationRequest) : Call<NotificationResponse>

    /**
     * Adding uses the bare emergency-contact path, while getEmergencyContactList and
     * deleteEmergencyContact append /list and /delete to it. Each of the three has its own
     * response type.
     */
    @POST("driver/emergency-contact")
    fun addEmergencyContact(@Body addEmergencyContactRequest: AddEmergencyContactRequest) : Call<AddEmergencyContactResponse>

    @POST("driver/offline-calculation-preload")
    fun getOfflineCalculationPreload(@Body request: EmptyRequest): Call<OfflineCalculationPreloadResponse>

    /**
     * The lost-and-found group has five endpoints: this one, manageLostAndFound,
     * getLostAndFoundList, receivedByDriver and foundByDriver. Each has its own request and
     * response pair, so none of their models is shared.
     */
    @POST("driver/booking-list-lost-and-found")
    fun getBookingListForLostAndFound(@Body request: BookingListForLostAndFoundRequest): Call<BookingListForLostAndFoundResponse>

    /**
     * This path uses underscores where the others use hyphens. Retrofit sends it verbatim, so it
     * has to stay exactly as the server matches it.
     */
    @POST("driver/driver_register_preload")
    fun preloadData() : Call<RegisterPreloadResponse>

    /**
     * checkCancelStatus and cancelBooking take the same BookingCancelRequest type, so one request
     * object can be built for either call. They return different response types,
     * CancelStatusResponse and BookingCancelResponse.
     */
    @POST("driver/check-cancelled-by-passenger")
    fun checkCancelStatus(@Body bookingCancelRequest: BookingCancelRequest) : Call<CancelStatusResponse>

    /**
     * The wallet and cash-out request and response types come from the network.requests and
     * network.response packages, not from data.model. Changes to them are made in those packages.
     */
    @POST("driver/wallet-history")
    fun walletHistory(@Body request: WalletHistoryRequest): Call<WalletHistoryResponse>

    @POST("driver/wallet-topup-credit-list")
    fun walletTopUpCreditList(@Body request: WalletTopupCreditListRequest): Call<WalletTopUpCreditResponse>

    @POST("driver/topup-credit-from-wallet")
    fun topupCreditFromWallet(@Body request: TopupCreditFromWalletRequest): Call<TopupCreditFromWalletResponse>

    @POST("driver/accept-booking")
    fun acceptBooking(@Body bookingAcceptRequest: BookingAcceptRequest) : Call<BookingAcceptResponse>

    /**
     * Returns CheckBookingStatusResponse, the same type as checkBookingStatus and
     * startLattharBooking, so a change to that type is parsed by all three flows.
     */
    @POST("driver/check-latttar-booking-destination")
    fun checkLattarUpdateDestination(@Body request: CheckLattarBookingDestinationRequest) : Call<CheckBookingStatusResponse>

    @POST("driver/credit")
    fun updateCreditIncome(@Body creditIncomeRequest: CreditIncomeRequest) : Call<CreditIncomeResponse>

    @POST("driver/cancel-booking")
    fun cancelBooking(@Body bookingCancelRequest: BookingCancelRequest) : Call<BookingCancelResponse>

    /**
     * The request type is CashOutListRequest but the reply is parsed as CashOutHistoryResponse.
     * requestCashOut uses a different response type, CashOutResponse.
     */
    @POST("driver/cashout-list")
    fun cashOutList(@Body request: CashOutListRequest) : Call<CashOutHistoryResponse>


    @POST("driver/booking-history-detail")
    fun getBookingHistoryDetails(@Body request: BookingHistoryDetailsRequest) : Call<BookingHistoryDetailsResponse>

    /**
     * The cost sent here is a CalculateTravelledCostRequest. saveCalculateCostHistory instead
     * takes a SyncOfflineCalculateCostHistoryRequest, so the two cost calls do not share a body
     * shape.
     */
    @POST("driver/calculate-travelled-cost-with-history")
    fun calculateTravelledCostWithHistory(@Body calculateTravelledCostRequest: CalculateTravelledCostRequest): Call<CalculateTravelledCostResponse>

    @POST("driver/manage-lost-and-found")
    fun manageLostAndFound(@Body request: ManageLostAndFoundRequest): Call<ManageLostAndFoundResponse>

    @POST("driver/pickup-booking")
    fun pickupBooking(@Body bookingPickupRequest: BookingPickupRequest) : Call<BookingPickupResponse>

    @POST("driver/answer-tnc-question")
    fun saveTnc(@Body tncRequest: TNCRequest) : Call<TNCResponse>

    @POST("driver/payment-history")
    fun paymentHistory(@Body request: PaymentHistoryRequest) : Call<PaymentHistoryResponse>

    /**
     * Distinct from topupCreditFromWallet, with a different path and request type, though both are
     * credit top-ups.
     */
    @POST("driver/topup-credit")
    fun topUpBalance(@Body request: TopUpBalanceRequest) : Call<TopUpBalanceResponse>

    @POST("driver/check-vehicle")
    fun checkVehicle(@Body checkVehicleRequest: CheckVehicleRequest) : Call<CheckVehicleResponse>

    @POST("driver/get-lost-and-found")
    fun getLostAndFoundList(@Body request: GetLostAndFoundListRequest): Call<GetLostAndFoundListResponse>

    @POST("driver/cashout-request")
    fun requestCashOut(@Body request: CashOutRequest) : Call<CashOutResponse>

    @POST("driver/lost-and-found-received-by-driver")
    fun receivedByDriver(@Body request: ReceivedByDriverRequest): Call<ReceivedByDriverResponse>

    @POST("driver/peak-location-list")
    fun getPeakLocations(): Call<PeakLocationResponse>

    @POST("driver/save-device-token")
    fun saveToken(@Body tokenRequest: TokenRequest): Call<TokenResponse>

    @POST("driver/change-offline-status")
    fun changeOfflineStatus(@Body  goOfflineRequest: GoOfflineRequest) : Call<GoOfflineResponse>

    @POST("driver/emergency-contact/list")
    fun getEmergencyContactList(@Body  emptyRequest: EmptyRequest) : Call<EmergencyContactListResponse>

    /**
     * The reply uses the same status model as checkBookingStatus. A caller can therefore read the
     * started booking through the same fields it reads after a status check.
     */
    @POST("driver/start-latttar-booking")
    fun startLattharBooking(@Body request: StartLattharBookingRequest) : Call<CheckBookingStatusResponse>

    @POST("driver/endjob-latttar-booking")
    fun endJobLattar(@Body request: EndJobLattarRequest) : Call<EndJobResponse>

    @POST("driver/emergency-contact/delete")
    fun deleteEmergencyContact(@Body  deleteEmergencyContactRequest: DeleteEmergencyContactRequest) : Call<DeleteEmergencyContactResponse>

    /**
     * Shares OTPResponse with verifyOTP, so that type has to hold the fields of both replies.
     */
    @POST("driver/request-otp")
    fun requestOtp(@Body request: RequestOTPRequest): Call<OTPResponse>

    /**
     * Saving and fetching driver data use different response types: DriverInfoResponse here and
     * GetDriverInfoResponse for getDriverInfo.
     */
    @POST("driver/save-driver-info")
    fun saveDriverInfo(@Body  driverInfoRequest: DriverInfoRequest) : Call<DriverInfoResponse>

    /**
     * Despite the parameter name, the body is a CurrentBookingListRequest, not an EmptyRequest, so
     * its fields are serialized into the request. The reply is a CurrentBookingListResponse from
     * the data.model package.
     */
    @POST("driver/get-booking-noti-list")
    fun getBookingList(@Body emptyRequest: CurrentBookingListRequest) : Call<CurrentBookingListResponse>

    @POST("driver/lost-and-found-found-by-driver")
    fun foundByDriver(@Body request: FoundByDriverRequest): Call<FoundByDriverResponse>

    @POST("driver/save-calculate-cost-history")
    fun saveCalculateCostHistory(@Body request: SyncOfflineCalculateCostHistoryRequest): Call<SyncOfflineCalculateCostHistoryResponse>

    @POST("driver/driver-info")
    fun getDriverInfo(@Body  emptyRequest: EmptyRequest) : Call<GetDriverInfoResponse>

    @POST("driver/rating-passenger")
    fun ratePassenger(@Body ratingPassengerRequest: RatingPassengerRequest) : Call<RatingPassengerResponse>

    /**
     * Sent with no body, like getAllTimerSettings. The reply is parsed into PaymentListResponse
     * from the network.response package.
     */
    @POST("driver/topup-payment-type")
    fun topUpPaymentTypes() : Call<PaymentListResponse>
}
