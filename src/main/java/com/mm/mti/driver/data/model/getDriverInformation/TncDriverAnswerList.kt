/*
 * Holder for one driver's answer to a terms question. It links answerId, driverId and questionId
 * with readable name, question and answer text.
 */
package com.mm.mti.driver.data.model.getDriverInformation

import id.SerializedName

class TncDriverAnswerList {
    @SerializedName("answerId")
    var answerId: Int = 0

    @SerializedName("driverId")
    var driverId: Int = 0

    @SerializedName("questionId")
    var questionId: Int = 0

    @SerializedName("driverName")
    var driverName: String = ""

    @SerializedName("question")
    var question: String = ""

    @SerializedName("answer")
    var answer: String = ""
}
