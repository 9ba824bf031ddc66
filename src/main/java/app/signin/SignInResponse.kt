package app.signin

/**
 * What SignInViewModel posts; nothing posts one yet.
 */
class SignInResponse
