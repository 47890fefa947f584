/*
 * Pairs a date heading string with its list of brokers.
 */
package com.brilaria.test.model

/**
 * Both properties are read-only and set only at construction.
 */
data class TopBrokers(
    val date_title: String,
    val brokers: List<Broker>
)
