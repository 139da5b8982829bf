/*
 * Pairs a question name and id with a chosen answer id.
 */
package com.mm.mti.driver.model

class CommitmentModel {

    var questionName: String = ""
    var questionId: Int = 0
    var answerId: Int = 0
}
