/*
 * Nested data classes form a profile request: a Request carries package fields and a list of
 * Questions, each holding response fields and a list of ResponseMapHierarchy links; every field
 * has a default, so each class can be built with no arguments.
 */
package com.selrito.conferencenavigator.datamodels

/**
 * Defaults to a fresh empty Request, so request is only null when set explicitly.
 */
data class MyNativeProfileRequest (
    var request:Request? = MyNativeProfileRequest.Request()
){

    data class Request(
        var packageId:Long = -1,
        var packageTitle:String? = "",
        var packageKey:String? = "",
        var questions: List<Questions>? = listOf()
    )

    data class Questions(
        var questionId: Long = 0,
        var responseId:Long = 0,
        var responseText:String? = "",
        var label:String? = "",
        var requestDate:String? = "",
        var responseMapHierarchy: List<ResponseMapHierarchy>? = listOf()
    )

    /**
     * external_ref_id is an Int, while the response ids are Long.
     */
    data class ResponseMapHierarchy(
        var external_ref_id:Int = 0,
        var parentResponseId:Long = 0,


        )

}
