/*
 * RxJava error consumer for the login requests whose accept does nothing, so a failed request
 * leaves the login screen unchanged and shows no message.
 */
package app.login.handlers;

import com.selsaria.tici.login.LoginVM;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the login requests. It takes no action, like the other error consumers.
 */
public class LoginRequestErrorIgnorer implements Consumer<Throwable> {

    public LoginRequestErrorIgnorer(LoginVM vm) {
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
