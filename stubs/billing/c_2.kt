// Stand-in for Play Billing's BillingResult under its renamed name billing.c_2.
package billing

typealias c_2 = BillingResult
