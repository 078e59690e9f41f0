package com.galrabex.android.navily.repository.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.tools.BlockableRepository
import com.galrabex.android.navily.repository.tools.awaitDataResult
import com.galrabex.android.navily.repository.user.UserApi.IntroAnswersData
import com.galrabex.android.navily.repository.user.UserApi.SsoSession
import com.galrabex.android.navily.repository.user.UserApi.UserData
import com.galrabex.android.navily.repository.user.UserApi.UserWithBoatData

class UserRepository(private val userApi: UserApi) : BlockableRepository {

    // Cached current user, mirrored into a LiveData on every change
    private var cachedUser: User? = null
    /**
     * There is no initial value, so observers receive nothing until the first setCurrentUser call.
     */
    private val currentUserLive = MutableLiveData<User>()
    val currentUser: LiveData<User>
        get() = currentUserLive

    /**
     * cachedUser is written at once, but postValue hands the value to observers later on the main
     * thread, so getCurrentUserOrNull can see a user before observers do. Several posts before
     * that delivery collapse into the last one.
     */
    private fun setCurrentUser(value: User?) {
        cachedUser = value
        // After logout this posts null, so observers of currentUser must handle null despite its
        // non-null type argument.
        currentUserLive.postValue(value)
    }

    /**
     *  Call endpoint to block user by id.
     */
    override suspend fun blockObject(blockableId: Int): DataResult<Any> {
        return userApi.blockUser(blockableId).awaitDataResult()
    }

    /**
     * Call endpoint to unblock user by id
     */
    override suspend fun unblockObject(blockableId: Int): DataResult<Any> {
        return userApi.unblockUser(blockableId).awaitDataResult()
    }

    /**
     * Call endpoint to log in user with email and password
     * @see UserApi.login
     */
    suspend fun login(email: String, password: String): DataResult<Session> {
        // A successful login does not set the current user. The cache stays as it was until
        // getUserMe or updateCurrentUser runs.
        return userApi.login(email, password).awaitDataResult()
    }

    /**
     * Call endpoint to register user
     * @see UserApi.register
     */
    suspend fun register(body: UserData): DataResult<Session> {
        // Like login, registering leaves the cached user untouched.
        return userApi.register(body).awaitDataResult()
    }

    /**
     * Call endpoint to send intro answers
     * @see UserApi.sendIntroAnswers
     */
    suspend fun sendIntroAnswers(
        sessionToken: String,
        onBoardingSkipped: Boolean,
        onBoardingBoatType: String?,
        onBoardingSkipperType: String?
    ): DataResult<Any> {
        return userApi.sendIntroAnswers(
            sessionToken,
            IntroAnswersData(
                onBoardingSkipped,
                onBoardingBoatType,
                onBoardingSkipperType
            )
        ).awaitDataResult()
    }

    /**
     * Send an OpenID Connect access token and get a [DataResult] with an [SsoSession] for further user
     * operations. Does not return directly a [Session].
     *
     * @see UserApi.ssoConnect
     * @param accessToken A valid access token from an Open ID Connect server
     */
    suspend fun ssoConnect(accessToken: String): DataResult<SsoSession> {
        return userApi.ssoConnect(accessToken).awaitDataResult()
    }

    /**
     * Associate current authenticated user to an OpenId token.
     *
     * @see UserApi.ssoLink
     * @param accessToken A valid OpenId access token
     * @return The new user object associated with the token
     */
    suspend fun ssoLink(accessToken: String): DataResult<User> {
        // The returned user is not written to the cache. Callers wanting currentUser updated must
        // pass it to updateCurrentUser.
        return userApi.ssoLink(accessToken).awaitDataResult()
    }

    /**
     * Dissociate user account from SSO mechanism
     */
    suspend fun ssoUnlink(): DataResult<User> {
        // The cache is not updated with the returned user.
        return userApi.ssoUnlink().awaitDataResult()
    }

    /**
     * Call endpoint for a forgotten password of the given email address
     */
    suspend fun forgottenPassword(email: String): DataResult<Any> {
        return userApi.forgottenPassword(email).awaitDataResult()
    }

    suspend fun recoverPassword(code: String, password: String): DataResult<Session> {
        return userApi.recoverPassword(code, password).awaitDataResult()
    }

    suspend fun updatePassword(password: String, newPassword: String): DataResult<Any> {
        return userApi.updatePassword(password, newPassword).awaitDataResult()
    }

    /**
     * Get current user information and updates the [currentUser] object.
     * @see UserApi.getUserMe
     */
    suspend fun getUserMe(): DataResult<User> {
        // Only a Success result replaces the cache. A failure leaves any previously cached user in
        // place.
        return userApi.getUserMe().awaitDataResult().also {
            if (it is DataResult.Success) {
                updateCurrentUser(it.data)
            }
        }
    }

    /**
     * Get current user.
     * if no user was found previously, then perform a network request. Throws exceptions if it fails
     */
    suspend fun getCurrentUser(): User {
        // The network is used only when nothing is cached. On success getUserMe also fills the
        // cache, so later calls return without a request.
        return cachedUser ?: getUserMe().getOrThrow()
    }

    /**
     * Get current user. Can return null
     */
    fun getCurrentUserOrNull(): User? = cachedUser

    /**
     * Update current user
     * @param newUser The new user object to save
     */
    fun updateCurrentUser(newUser: User) = setCurrentUser(newUser)

    /**
     * Update current user - in place
     * @param userUpdateFunction A function mapping the cached user to its updated version
     * @return false if there is no cached user
     */
    fun updateCurrentUser(userUpdateFunction: (User) -> User): Boolean {
        // With no cached user the transform is never invoked and nothing is posted.
        val user = cachedUser ?: return false
        // The transform sees the cached value read just above. A change made between that read and
        // this write is overwritten.
        updateCurrentUser(userUpdateFunction(user))
        return true
    }

    /**
     * Get user public profile
     * @see UserApi.getUser
     */
    suspend fun getUser(userId: Int): DataResult<User> {
        return userApi.getUser(userId).awaitDataResult()
    }

    /**
     * Update current user profile and also synchronise local current user object
     * @see UserApi.updateUser
     */
    suspend fun updateUser(body: UserData): DataResult<User> {
        return userApi.updateUser(body).awaitDataResult().also {
            if (it is DataResult.Success) {
                updateCurrentUser(it.data)
            }
        }
    }

    /**
     * Update current user profile and its boat
     * @see UserApi.updateUserWithBoat
     */
    suspend fun updateUserWithBoat(data: UserWithBoatData): DataResult<Any> {
        // The returned data is not a User, so the cached user is not refreshed here.
        return userApi.updateUserWithBoat(data).awaitDataResult()
    }

    /**
     * Update user avatar
     * @see UserApi.updateAvatar
     */
    suspend fun updateAvatar(mediaId: Int): DataResult<User> {
        return userApi.updateAvatar(mediaId).awaitDataResult().also {
            if (it is DataResult.Success) {
                updateCurrentUser(it.data)
            }
        }
    }

    /**
     * Update identity media
     * @see UserApi.updateIdentity
     */
    suspend fun updateIdentity(mediaId: Int): DataResult<User> {
        // The returned user is not stored as the current user.
        return userApi.updateIdentity(mediaId).awaitDataResult()
    }

    /**
     * Remove current user identity media
     * @see UserApi.removeIdentity
     */
    suspend fun removeIdentity(): DataResult<User> {
        // The cached user keeps its identity media until it is refreshed elsewhere.
        return userApi.removeIdentity().awaitDataResult()
    }

    /**
     * Report a user
     * @see UserApi.reportUser
     */
    suspend fun reportUser(userId: Int): DataResult<Any> {
        return userApi.reportUser(userId).awaitDataResult()
    }

    /**
     * Fetch user's blocked users
     * @see UserApi.getBlockList
     */
    suspend fun getAllBlockList(): DataResult<List<User>> {
        return userApi.getBlockList().awaitDataResult()
    }

    /**
     * Tell the API the new confidentiality policy
     * @see UserApi.updateInvisiblePolicy
     */
    suspend fun updateConfidentialityUpdateFlag(): DataResult<Any> {
        return userApi.updateInvisiblePolicy().awaitDataResult()
    }

    /**
     * Search for users matching a keyword.
     * @see UserApi.searchUsers
     */
    suspend fun searchUsers(
        keyword: String,
        page: Int,
        perPage: Int
    ): DataResult<Paging<User>> {
        return userApi.searchUsers(keyword, page, perPage).awaitDataResult()
    }

    /**
     * Call inviteUser endpoint
     * @return Share object
     */
    suspend fun inviteUser(): DataResult<Share> {
        return userApi.inviteUser().awaitDataResult()
    }

    /**
     * Ping API
     * @see UserApi.ping
     */
    suspend fun ping(): DataResult<Any> {
        return userApi.ping().awaitDataResult()
    }

    /**
     * Cleanup current user state when logging out
     */
    fun onLogOut() {
        // Clearing the cache makes the next getCurrentUser call fetch from the network.
        setCurrentUser(null)
    }
}
