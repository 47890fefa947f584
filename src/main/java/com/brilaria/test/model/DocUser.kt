/*
 * Mutable user record holding identity, progress, balance, lists of completed lessons, courses and
 * closed deals, and modelV.
 */
package com.brilaria.test.model

import java.util.ArrayList

data class DocUser (

    var id: String,
    var name: String,
    var email: String,
    var progress: Int,
    var balance: Int,
    var completedLessons: ArrayList<CompletedLesson>,
    var courses: ArrayList<Course>,
    var closedDeals: ArrayList<ClosedDeal>,
    var modelV: Int
) {

}
