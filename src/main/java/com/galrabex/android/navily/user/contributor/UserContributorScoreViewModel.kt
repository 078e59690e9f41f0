/*
 * Holds the shown User and derives its contributor score display data. initWith sets _user, and
 * the mediator source then recomputes userContributorScoreData from it using the application
 * resources.
 */
package com.galrabex.android.navily.user.contributor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.model.User

class UserContributorScoreViewModel(
    application: Application
) : NavilyAndroidViewModel(application) {


    private val _user = MediatorLiveData<User>()
    val user: LiveData<User> get() = _user
    val userContributorScoreData = MediatorLiveData<UserContributorScoreData>()

    init {
        userContributorScoreData.addSource(_user) {
            userContributorScoreData.value = it.toUserContributorScoreData(application.resources)
        }
    }

    /**
     * A user equal to the current one is ignored, so repeated calls do not recompute the data.
     */
    fun initWith(pUser: User) {
        if (user.value == pUser) return
        _user.value = pUser
    }

}
