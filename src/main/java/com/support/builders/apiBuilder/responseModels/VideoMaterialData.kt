package com.support.builders.apiBuilder.responseModels

/** A video section's material; the app reads none of its fields. */
class VideoMaterialData
