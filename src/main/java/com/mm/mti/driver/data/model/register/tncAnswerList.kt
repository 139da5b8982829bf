/*
 * Pairs a questionId with an answerId and holds none of the answer text that answerList carries.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class tncAnswerList {

    @JsonName("questionId")
    var questionId: Int = 0

    @JsonName("answerId")
    var answerId: Int = 0

}
