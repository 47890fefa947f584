// Stand-in for billing-ktx's PurchasesResult under its renamed name billing.e_2 (the class itself is billing/PurchasesResult.kt).
package billing

typealias e_2 = PurchasesResult
