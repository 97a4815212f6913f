/*
 * Has no fields or members, so it carries no data.
 */
package com.quarato.mygh.http

class ContactInfo
