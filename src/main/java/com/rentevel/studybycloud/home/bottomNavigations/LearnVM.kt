package com.rentevel.studybycloud.home.bottomNavigations

/** Learn tab model; its layout binds nothing from it. */
class LearnVM
