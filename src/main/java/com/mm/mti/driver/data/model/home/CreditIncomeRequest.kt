package com.mm.mti.driver.data.model.home

/**
 * Carries nothing: the server answers for the signed-in driver.
 */
class CreditIncomeRequest
