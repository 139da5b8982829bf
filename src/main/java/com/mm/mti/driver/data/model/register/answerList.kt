/*
 * One answer option, linked to its question through questionId; tnclist nests a list of these.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class answerList {

    @JsonName("answerId")
    var answerId: Int = 0

    @JsonName("answer")
    var answer: String = ""

    @JsonName("questionId")
    var questionId: Int = 0

}
