/*
 * Pairs a subject name with its ChapterListModel list; both are nullable and start empty.
 */
package com.support.player

import com.support.POJOModel

import java.util.ArrayList

data class SubjectListModel(
    var subject_name: String? = "",
    var chapterList: ArrayList<ChapterListModel>? = arrayListOf()
) : POJOModel()
