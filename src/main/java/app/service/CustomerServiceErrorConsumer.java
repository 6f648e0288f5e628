/*
 * Error handler for the customer-service request that drops every error without logging it or
 * changing any state; the view model argument is not kept.
 */
package app.service;

import com.selsaria.tici.customer_service.CustomerServiceVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error and ignores it.
 */
public class CustomerServiceErrorConsumer implements Consumer<Throwable> {
    public CustomerServiceErrorConsumer(CustomerServiceVM vm) {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
