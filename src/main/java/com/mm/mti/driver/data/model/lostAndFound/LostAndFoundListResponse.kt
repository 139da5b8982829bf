package com.mm.mti.driver.data.model.lostAndFound

/** The list screen's name for the lost and found list reply. */
typealias LostAndFoundListResponse = GetLostAndFoundListResponse
