/*
 * Holds one nullable chapter name, empty by default, as a POJOModel.
 */
package com.support.player

import com.support.POJOModel

data class ChapterListModel(
    var chapter_name: String? = ""
) : POJOModel()
