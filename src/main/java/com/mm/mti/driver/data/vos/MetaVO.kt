/*
 * Profile fields held by ChatUserVO.meta; every property is a val defaulting to an empty string.
 */
package com.mm.mti.driver.data.vos

import json.JsonKey

class MetaVO {

    @JsonKey("availability")
    val availability: String = ""

    @JsonKey("name")
    val name: String = ""

    @JsonKey("name-lowercase")
    val nameLowerCase: String = ""

    @JsonKey("phone")
    val phone: String = ""

    @JsonKey("pictureURL")
    val pictureUrl: String = ""
}
