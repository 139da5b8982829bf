/*
 * A question with its id, its text and a nullable list of answerList options.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class tnclist {

    @JsonName("questionId")
    var questionId: Int = 0

    @JsonName("question")
    var question: String = ""

    @JsonName("answerList")
    var answerList: List<answerList>? = null

}
