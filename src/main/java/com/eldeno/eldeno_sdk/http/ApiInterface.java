/*
 * Declares the payment endpoints as Retrofit methods. Each sends a form-urlencoded POST and hands
 * back the JSON reply unparsed as a Gson JsonObject for the caller to read. When these methods are
 * created from APIClient's Retrofit, each call goes to the selected region's host and also carries
 * the device fields that the client's interceptor appends.
 */
package com.eldeno.eldeno_sdk.http;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths begin with "/", so Retrofit resolves them from the host root rather than under any path in
 * the base URL. A null String argument is left out of the form body entirely.
 */
public interface ApiInterface {

    //**************validate key ************
    @FormUrlEncoded
    @POST("/apiv3/validate_secret_key")
    Call<JsonObject> validateKey(
            @Field("merchant_email") String merchant_email,
            @Field("secret_key") String merchant_secret_key


    );

    /**
     * The secret key is the first argument here but the second in validateKey, so callers must
     * follow each signature's order. The double amount is sent in Java's string form, so 10 goes
     * out as "10.0" and 10.5 as "10.5". The form keys come from the annotations, not the parameter
     * names, as with original_assignee_code.
     */
    @FormUrlEncoded
    @POST("/apiv3/prepare_transaction")
    Call<JsonObject> prepareTransaction(
            @Field("secret_key") String merchant_secret_key,
            @Field("merchant_email") String merchant_email,
            @Field("amount") double amount,
            @Field("title") String title,
            @Field("cc_first_name") String cc_first_name,
            @Field("cc_last_name") String cc_last_name,
            @Field("card_exp") String card_exp,
            @Field("cvv") String cvv,
            @Field("card_number") String card_number,
            @Field("original_assignee_code") String assignee,
            @Field("currency") String currency,
            @Field("email") String email,
            @Field("skip_email") String skip_email,
            @Field("phone_number") String phone_number,
            @Field("order_id") String order_id,
            @Field("product_name") String product_name,
            @Field("customer_email") String customer_email,
            @Field("country_billing") String country_billing,
            @Field("address_billing") String address_billing,
            @Field("city_billing") String city_billing,
            @Field("state_billing") String state_billing,
            @Field("postal_code_billing") String postal_code_billing,
            @Field("country_shipping") String country_shipping,
            @Field("address_shipping") String address_shipping,
            @Field("city_shipping") String city_shipping,
            @Field("state_shipping") String state_shipping,
            @Field("postal_code_shipping") String postal_code_shipping,
            @Field("exchange_rate") String exchange_rate,
            @Field("is_tokenization") String is_tokenization,
            @Field("is_preauth") String is_pre_auth,
            @Field("is_existing_customer") String is_existing_customer,
            @Field("pt_token") String pt_token,
            @Field("pt_customer_email") String pt_customer_email,
            @Field("samsung_pay_token") String samsung_pay_token,
            @Field("pt_customer_password") String pt_customer_password
    );

    /**
     * Uses the apiv2 path while the other three endpoints use apiv3.
     */
    @FormUrlEncoded
    @POST("/apiv2/verify_payment_transaction")
    Call<JsonObject> verifyTransaction(
            @Field("merchant_email") String merchant_email,
            @Field("secret_key") String merchant_secret_key,
            @Field("transaction_id") String transaction_id

    );


    /**
     * Currency is sent under the key "currency_code" here but under "currency" in
     * prepareTransaction; get_logo is passed as a string, like the other flags.
     */
    @FormUrlEncoded
    @POST("/apiv3/get_merchant_info")
    Call<JsonObject> getMerchantInfo(
            @Field("merchant_email") String merchant_email,
            @Field("secret_key") String merchant_secret_key,
            @Field("get_logo") String get_logo,
            @Field("amount") double amount,
            @Field("currency_code") String currency,
            @Field("is_tokenization") String is_tokenization,
            @Field("is_preauth") String is_pre_auth,
            @Field("is_existing_customer") String is_existing_customer,
            @Field("pt_token") String pt_token,
            @Field("pt_customer_email") String pt_customer_email,
            @Field("pt_customer_password") String pt_customer_password
    );

}
