/*
 * Each extension returns one property of a push model as it stands, with no conversion or null
 * check, so a null in the model reaches the caller unchanged. Should a model gain a member with
 * the same signature, Kotlin calls the member and the extension here is ignored.
 */
package com.mm.mti.driver.services

import com.mm.mti.driver.data.vos.CreditNotificationVO
import com.mm.mti.driver.model.DestinationModel
import com.mm.mti.driver.model.LostAndFoundDataModel
import com.mm.mti.driver.model.NotificationModel
import com.mm.mti.driver.model.TopUpNotificationModel
import com.mm.mti.driver.model.UseCreditDataModel

// The push models' getters under the names the messaging service calls them by.
internal fun UseCreditDataModel.getTitle() = title
internal fun UseCreditDataModel.getBody() = body
internal fun CreditNotificationVO.getTitle() = title
internal fun CreditNotificationVO.getBody() = body
internal fun TopUpNotificationModel.getTitle() = title
internal fun TopUpNotificationModel.getBody() = body
internal fun LostAndFoundDataModel.getTitle() = title
internal fun LostAndFoundDataModel.getBody() = body
internal fun LostAndFoundDataModel.getNotiType() = notiType
/**
 * NotificationModel keeps its prefixed property names, so its getters keep them too.
 */
internal fun NotificationModel.getNotificationTitle() = notificationTitle
internal fun NotificationModel.getNotificationMessage() = notificationMessage
internal fun NotificationModel.getNotificationId() = notificationId
internal fun DestinationModel.getLocation() = location
