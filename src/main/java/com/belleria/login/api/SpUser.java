package com.belleria.login.api;

/** One entry of the spUsers array in a login reply; the code reads none of its fields. */
public class SpUser {
}
