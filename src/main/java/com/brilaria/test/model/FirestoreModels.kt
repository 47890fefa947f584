/*
 * Compile-time constants: a string equal to FUSer's property name, and defaultProIndex set to -1.
 */
package com.brilaria.test.model

const val jsonUser = "jsonUser"
const val defaultProIndex = -1
