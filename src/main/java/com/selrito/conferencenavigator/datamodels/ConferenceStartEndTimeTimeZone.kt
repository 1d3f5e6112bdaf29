/*
 * Room read-only view that projects each Conference row's UTC start, UTC end and time zone
 * columns, all nullable.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.DatabaseView

@DatabaseView("SELECT  actualStartDateUTC , actualEndDateUTC ,unixtimezone FROM Conference")
data  class ConferenceStartEndTimeTimeZone (
        val actualStartDateUTC : String?,
        val actualEndDateUTC : String ?,
        var unixtimezone : String ?

)
